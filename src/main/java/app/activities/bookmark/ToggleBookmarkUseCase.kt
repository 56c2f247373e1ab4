/*
 * Flips one activity's bookmark state: it asks IsBookmarkedUseCase for the current state, then
 * calls the add service if absent or the delete service if present, both with "bookmarks", the id
 * and the kind's label.
 */
package app.activities.bookmark

import account.preferences.api.DeleteActivityService
import account.preferences.api.UpdateActivityService
import app.data.UseCase
import app.extensions.flatMapRight
import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ToggleBookmarkUseCase @Inject constructor(
    private val isBookmarkedUseCase: IsBookmarkedUseCase,
    private val addActivityUseCase: UpdateActivityService,
    private val deleteActivityUseCase: DeleteActivityService,
) : UseCase<Boolean, Pair<String, ActivityKind>>() {

    override suspend fun run(params: Pair<String, ActivityKind>): Either<Failure, Boolean> {
        val (id, kind) = params
        // The Boolean returned is the new state, not the old one.
        return isBookmarkedUseCase.run(id to kind)
            .flatMapRight { isBookmarked ->
                if (!isBookmarked) {
                    // Right(true) is produced only inside flatMapRight on the add call's result.
                    return@flatMapRight addActivityUseCase.callCrudActivityMethodImpl(
                        "bookmarks",
                        id,
                        kind.label
                    )
                        .flatMapRight { Either.Right(true) }
                } else {
                    // For example, an id already bookmarked gives isBookmarked true, so this
                    // delete path runs and the result is Right(false).
                    return@flatMapRight deleteActivityUseCase.callCrudActivityMethodImpl(
                        "bookmarks",
                        id,
                        kind.label
                    )
                        .flatMapRight { Either.Right(false) }
                }
            }
    }
}
