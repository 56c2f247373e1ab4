/*
 * Builds the one-entry drop-down menu for an activity's photos from ownership checks: items the
 * user owns get edit or delete, anything else gets report. Each call returns a list of exactly one
 * item, whose title string and type the caller maps to an action.
 */
package app.menu

import androidx.annotation.StringRes
import app.di.resource.OwnershipChecker
import javax.inject.Inject
import uk.os.getoutside.R

class DropDownMenuItemsProvider @Inject constructor(private val ownershipChecker: OwnershipChecker) {
    data class Item constructor(@StringRes val titleRes: Int, val type: Type)

    enum class Type {
        EDIT,
        DELETE,
        REPORT,
    }

    suspend fun forActivityCoverImage(activityId: String, coverImageId: String?): List<Item> {
        val isCoverImageMine = coverImageId != null && ownershipChecker.checkIfItemIsMine(coverImageId)
        val isActivityMine = ownershipChecker.checkIfItemIsMine(activityId)
        // Both mine gives edit; a cover image that is mine on someone else's activity gives
        // delete. A null cover id counts as not mine, so my own activity with no cover still gets
        // report.
        return when {
            isActivityMine && isCoverImageMine ->
                listOf(Item(R.string.edit_activity, Type.EDIT))
            isCoverImageMine && !isActivityMine ->
                listOf(deleteItem(R.string.delete_photo))
            else ->
                listOf(reportItem(R.string.report_photo))
        }
    }

    suspend fun forActivityImage(imageId: String?): List<Item> {
        val isImageMine = imageId != null && ownershipChecker.checkIfItemIsMine(imageId)
        return listOf(
            if (isImageMine) deleteItem(R.string.delete_photo) else reportItem(R.string.report_photo)
        )
    }

    private fun deleteItem(@StringRes titleRes: Int) = Item(titleRes, Type.DELETE)

    private fun reportItem(@StringRes titleRes: Int) = Item(titleRes, Type.REPORT)
}
