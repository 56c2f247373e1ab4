package app.feedback

import android.content.ContentResolver
import app.outdoor.client.mobile.core.extensions.getFileName
import uk.co.norralio.getoutside.core.interactor.ratingAndReview.InternalUploadFeedbackFailure

/**
 * Sends feedback with a screenshot when an image is chosen, otherwise as plain feedback, and
 * reports every failure through handleSendFeedbackError.
 */
class SendFeedbackCoroutine(
    private val viewModel: FeedbackViewModel,
    private val contentResolver: ContentResolver
) {
    suspend operator fun invoke() {
        viewModel.run {
            runCatching {
                val inputStream = selectedImageUri?.let {
                    // A null stream throws here, and runCatching routes it to the onFailure path
                    // below.
                    requireNotNull(contentResolver.openInputStream(it))
                }
                // With no image the file name is an empty string.
                val fileName = selectedImageUri?.let {
                    it.getFileName(contentResolver)
                } ?: ""
                // The screenshot upload needs both a stream and a mime type; if either is missing,
                // the message goes without the image.
                val response = if (inputStream != null && selectedImageInfo?.mimeType != null) {
                    uploadFeedbackUseCase.uploadFeedbackWithScreenshot(
                        screenshot = inputStream,
                        fileName = fileName,
                        contentType = selectedImageInfo?.mimeType!!,
                        feedback = message
                    )
                } else {
                    uploadFeedbackUseCase.uploadFeedback(
                        feedback = message,
                        legacyUserProperties = emptyList()
                    )
                }
                response.fold(
                    { handleSendFeedbackError(error = it) },
                    { uiState.value = FeedbackUiState.IdleState }
                )
            }.onFailure {
                // Any exception thrown in the block is wrapped so that the error handler sees one
                // failure type.
                handleSendFeedbackError(
                    error = InternalUploadFeedbackFailure(Exception(it))
                )
            }
        }
    }
}
