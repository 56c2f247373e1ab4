/*
 * Delegates to two injected use cases in order: the last-known location from
 * GetLastLocationUseCase is wrapped in ResolveLocationUseCase.Options and resolved. Because the
 * class is a singleton, one instance and its two collaborators are shared by every injection site.
 */
package app.location.metadata

import app.data.TypeHolder
import app.extensions.flatMapRight
import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gets the last known location and resolves it into a [UserLocation].
 */
@Singleton
class EnsureUserLocationUseCase @Inject constructor(
    private val getLastLocationUseCase: GetLastLocationUseCase,
    private val resolveLocationUseCase: ResolveLocationUseCase
) : TypeHolder<UserLocation>() {

    override suspend fun run(): Either<Failure, UserLocation> {
        return getLastLocationUseCase.run().flatMapRight {
            resolveLocationUseCase.run(ResolveLocationUseCase.Options(it))
        }.flatMapRight {
            Either.Right(it)
        }
    }
}
