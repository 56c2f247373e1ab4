/*
 * Toolbar menu handler for sending feedback. On the send item it logs the event and hides the
 * keyboard. It then either shows a too-long error, or switches the screen to loading and starts
 * the upload coroutine on the view model's scope.
 */
package app.feedback;

import android.content.ContentResolver;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import app.analytics.SelectionEvent;
import app.data.ResourceProvider;
import app.extensions.ExtensionsKt;

import kotlinx.coroutines.CoroutineScope;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;
import uk.os.getoutside.R;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SendFeedbackMenuListener implements Toolbar.OnMenuItemClickListener {

    public final FeedbackFragment feedbackFragment;

    public SendFeedbackMenuListener(FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Only the fragment's send item is acted on, but true is returned for every item, so all
        // menu clicks count as handled.
        if (menuItem.getItemId() == feedbackFragment.getSendMenuItem().getItemId()) {
            feedbackFragment.getAnalytics().logEvent(SelectionEvent.SEND_FEEDBACK);
            View view = feedbackFragment.getView();
            TextInputEditText feedbackContent = (TextInputEditText) (view == null ? null
                    : view.findViewById(R.id.feedback_content));
            if (feedbackContent != null) {
                // Skipped when the view or the field is not found.
                ExtensionsKt.hideKeyboard(feedbackContent);
            }
            FeedbackViewModel viewModel = feedbackFragment.getViewModel();
            ContentResolver contentResolver = feedbackFragment.requireContext().getContentResolver();
            // messages longer than 30000 characters are rejected
            if (viewModel.message.length() > 30000) {
                ResourceProvider resourceRepository = viewModel.resourceRepository;
                String title = resourceRepository.getString(R.string.message_too_long);
                // The limit is passed as the text "30000" to fill the description's placeholder.
                String errorMessage = resourceRepository.getString(R.string.message_too_long_description_placeholder, "30000");
                viewModel.uiState.setValue(new FeedbackUiState.ErrorState(title, errorMessage));
            } else {
                String loadingMessage = viewModel.resourceRepository.getString(R.string.uploading_feedback);
                // The loading state is posted before the launch, so the screen changes before the
                // coroutine starts.
                viewModel.uiState.setValue(new FeedbackUiState.LoadingState(loadingMessage));
                // viewModelScope ties the upload to the view model's lifetime. It is cancelled
                // when the view model is cleared, not when the fragment's view goes away.
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SendFeedbackCoroutine(viewModel, contentResolver, null));
            }
        }
        return true;
    }
}
