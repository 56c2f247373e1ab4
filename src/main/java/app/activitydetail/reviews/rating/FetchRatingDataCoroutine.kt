/*
 * Loads rating data for the view model's kind and id; on failure it logs and fires addReviewEvent.
 */
package app.activitydetail.reviews.rating

import timber.log.Timber

suspend fun RatingAndReviewViewModel.fetchRatingData() = runCatching {
    getRatingDataUseCase.execute(kind, id)
}.onSuccess {
    ratingData.value = it
}.onFailure { throwable ->
    Timber.d("onError fetch data $throwable")
    throwable.printStackTrace()
    addReviewEvent.value = Unit
}
