/*
 * Text listener for the feedback input that keeps the view model's message in step with the field
 * and enables sending only for non-blank text. The before and during callbacks stay empty because
 * only the finished text is used.
 */
package app.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;

public final class FeedbackTextWatcher implements TextWatcher {

    public final FeedbackFragment feedbackFragment;

    public FeedbackTextWatcher(FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
        // do nothing
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
        // do nothing
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // Example: "  hi " is stored as "hi" and enables sending, while "   " trims to an empty
        // string and disables it.
        String message = StringsKt.trim(String.valueOf(editable)).toString();
        FeedbackViewModel viewModel = feedbackFragment.getViewModel();
        viewModel.message = message;
        viewModel.isSendEnabled.setValue(!StringsKt.isBlank(message));
    }
}
