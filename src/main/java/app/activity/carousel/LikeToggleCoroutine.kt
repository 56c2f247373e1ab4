/*
 * Toggles the like on the photo at a position. It records a like or dislike selection and puts in
 * a copy with the count moved by one and the flag flipped. The view model then persists the
 * change. persistLike gets the photo as it was before the toggle, so a failed request can restore
 * it.
 */
package app.activity.carousel

import app.activitydetail.ActivityPhoto
import app.analytics.SelectionEvent

internal class LikeToggleCoroutine(
    private val viewModel: FullScreenCarouselViewModel,
    private val position: Int
) {
    suspend fun run() {
        val item = viewModel.photos[position]
        viewModel.fullScreenCarouselAnalytics.analyticsTracker.trackSelection(
            if (item.likedByMe) SelectionEvent.DISLIKE else SelectionEvent.LIKE
        )
        viewModel.likedPhotos.add(item)
        if (item.likedByMe) {
            // A liked photo with 3 likes becomes 2 likes and not liked, and the unlike goes
            // through deleteLikeUseCase.
            viewModel.photos[position] = item.copy(
                likesAmount = item.likesAmount - 1,
                likedByMe = !item.likedByMe
            )
            viewModel.persistLike(position, item, viewModel.deleteLikeUseCase)
        } else {
            viewModel.photos[position] = item.copy(
                likesAmount = item.likesAmount + 1,
                likedByMe = !item.likedByMe
            )
            viewModel.persistLike(position, item, viewModel.likePhotoUseCase)
        }
    }
}

/** The photo with the given fields replaced, the others kept. */
private fun ActivityPhoto.copy(
    mediaId: String = this.mediaId,
    creatorUserId: String? = this.creatorUserId,
    url: String = this.url,
    likesAmount: Int = this.likesAmount,
    likedByMe: Boolean = this.likedByMe
): ActivityPhoto = ActivityPhoto(mediaId, creatorUserId, url, likesAmount, likedByMe)
