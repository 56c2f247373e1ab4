package app.data

import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure

/** A piece of work that takes [Params] and gives either a [Failure] or a [Type]. */
abstract class UseCase<Type, in Params> {

    abstract suspend fun run(params: Params): Either<Failure, Type>

    suspend operator fun invoke(params: Params): Either<Failure, Type> = run(params)
}
