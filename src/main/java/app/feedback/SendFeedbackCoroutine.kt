/*
 * Uploads the feedback held by a FeedbackViewModel and reports the result back to it. It is a
 * suspend function value that a coroutine builder can run directly. When an image is selected and
 * its MIME type is known, it sends a screenshot upload. Otherwise it sends a plain message upload.
 * Success resets uiState to IdleState, and every failure, thrown or returned, ends in
 * FeedbackViewModel.handleUploadFailure.
 */
package app.feedback

import android.content.ContentResolver
import app.extensions.getFileName
import uk.co.norralio.getoutside.core.interactor.ratingAndReview.InternalUploadFeedbackFailure
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.norralio.getoutside.core.exception.Failure

/**
 * Holds no state of its own: each invoke reads the view model's current selection and message at
 * that moment.
 */
class SendFeedbackCoroutine(
    private val viewModel: FeedbackViewModel,
    private val contentResolver: ContentResolver
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the Java callers use; the continuation slot is unused, as the coroutine builder
     * supplies its own when it starts this body.
     */
    constructor(
        viewModel: FeedbackViewModel,
        contentResolver: ContentResolver,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
    ) : this(viewModel, contentResolver)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.run {
            runCatching {
                val inputStream = selectedImageUri?.let {
                    // A null stream from the resolver makes requireNotNull throw, which
                    // runCatching turns into an InternalUploadFeedbackFailure.
                    requireNotNull(contentResolver.openInputStream(it))
                }
                // With no image this is an empty string, and only the screenshot branch reads it.
                val fileName = selectedImageUri?.let {
                    it.getFileName(contentResolver)
                } ?: ""
                // use closes the stream after either upload returns or throws, and does nothing
                // when no image was chosen.
                val response = inputStream.use {
                    // An opened stream without a MIME type still falls back to the plain upload,
                    // with the stream closed unused.
                    if (inputStream != null && selectedImageInfo?.mimeType != null) {
                    uploadFeedbackUseCase.uploadFeedbackWithScreenshot(
                        inputStream = inputStream,
                        fileName = fileName,
                        mimeType = selectedImageInfo?.mimeType!!,
                        feedbackMessage = message
                    )
                } else {
                    uploadFeedbackUseCase.uploadFeedback(
                        feedbackMessage = message,
                        mediaList = emptyList()
                    )
                    }
                }
                // A returned failure goes to the first lambda, so it is reported without passing
                // through onFailure.
                response.fold(
                    { handleSendFeedbackError(error = it) },
                    { uiState.value = FeedbackUiState.IdleState.INSTANCE }
                )
            }.onFailure {
                handleSendFeedbackError(
                    error = InternalUploadFeedbackFailure(Exception(it))
                )
            }
        }
    }
}

/**
 * Shows a failed upload as an error state (see FeedbackViewModel.handleUploadFailure).
 */
private fun FeedbackViewModel.handleSendFeedbackError(error: Failure) =
    FeedbackViewModel.handleUploadFailure(this, error)
