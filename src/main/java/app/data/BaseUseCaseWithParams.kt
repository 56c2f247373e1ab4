package app.data

import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure

/** A use case whose type parameters name the [Params] first. */
abstract class BaseUseCaseWithParams<in Params, Type> {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    suspend operator fun invoke(params: Params): Either<Failure, Type> = run(params)
}
