package app.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;

public final class FeedbackTextWatcher implements TextWatcher {

    public final FeedbackFragment feedbackFragment;

    public FeedbackTextWatcher(FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public void beforeTextChanged(@j0.d.a.g CharSequence charSequence, int i, int i2, int i3) {
        // do nothing
    }

    @Override
    public void onTextChanged(@j0.d.a.g CharSequence charSequence, int i, int i2, int i3) {
        // do nothing
    }

    @Override
    public void afterTextChanged(@j0.d.a.g Editable editable) {
        // A null editable becomes the text "null" through String.valueOf. Send is enabled exactly
        // when e0.c1.f.n returns false for the stored message.
        String message = e0.c1.f.L(String.valueOf(editable)).toString();
        FeedbackViewModel viewModel = feedbackFragment.getViewModel();
        viewModel.message = message;
        viewModel.isSendEnabled.l(!e0.c1.f.n(message));
    }
}
