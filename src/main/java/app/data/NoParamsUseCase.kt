package app.data

import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure

/** A use case that needs no parameters. */
abstract class NoParamsUseCase<Type> {

    abstract suspend fun run(): Either<Failure, Type>

    suspend operator fun invoke(): Either<Failure, Type> = run()
}
