package saved.activities

import app.syritix.adapter.SavedActivity
import app.util.either.Either
import uk.co.norralio.getoutside.core.exception.Failure

/**
 * The saved list's source, in the suspending form Kotlin callers use. [SyriTixUseCase2] extends
 * this and declares the call again in its Java form (a trailing continuation).
 */
interface SyriTixProvider {

    /**
     * The user's saved routes, events and places, each marked as past or not.
     */
    suspend fun fetchSavedItems(): Either<Failure, ArrayList<SavedActivity>>
}
