/*
 * Answers whether an activity id is bookmarked for a given kind by loading the user account and
 * looking the id up in that kind's bookmark list, inside flatMapRight on the account result.
 */
package app.activities.bookmark

import app.data.UseCase
import app.di.resource.GetUserAccountUseCase
import app.extensions.flatMapRight
import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsBookmarkedUseCase @Inject constructor(
    private val getUserAccountUseCase: GetUserAccountUseCase
) : UseCase<Boolean, Pair<String, ActivityKind>>() {

    override suspend fun run(params: Pair<String, ActivityKind>): Either<Failure, Boolean> {
        val (id, kind) = params
        val getUserResult = getUserAccountUseCase.run()
        // bookmarks[kind] goes through the private get operator below to getForKind(kind);
        // contains matches by equality, so an id listed only under another kind gives false.
        return getUserResult.flatMapRight { userAccountResponse ->
            return@flatMapRight Either.Right(
                userAccountResponse.bookmarks[kind].contains(id)
            )
        }
    }
}

/** The user's ids of the given kind, e.g. `bookmarks[ActivityKind.PLACE]`. */
private operator fun uk.co.norralio.getoutside.core.interactor.user.UserActivities.get(kind: ActivityKind): List<String> =
    getForKind(kind)
