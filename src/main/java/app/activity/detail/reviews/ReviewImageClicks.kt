@file:JvmName("ReviewImageClicks")

package app.activity.detail.reviews

import androidx.lifecycle.viewModelScope
import app.event.dto.MediaReadModel
import app.review.adapter.Review
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A tap on a review's photo: its likes are looked up in the view model's scope and the full-screen
 * carousel is asked for (see [ReviewImageClickHandler]).
 */
fun launchReviewImageClick(viewModel: ReviewsViewModel, media: MediaReadModel, review: Review): Job =
    viewModel.viewModelScope.launch { ReviewImageClickHandler(viewModel, media, review)() }
