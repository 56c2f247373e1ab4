/*
 * Copies every edit of the review field into the view model. Only afterTextChanged acts, once the
 * editable holds the final text, and the other two callbacks do nothing.
 */
package addreview.photo;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Objects;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import org.jetbrains.annotations.Nullable;

public final class ReviewTextWatcher implements TextWatcher {
    public final AddReviewFragment fragment;

    @Override
    public void beforeTextChanged(@Nullable CharSequence p, int n, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence p, int n, int before, int count) {
    }

    public ReviewTextWatcher(AddReviewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        AddReviewViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            // Thrown when the fragment's view model is still unassigned; the following throw is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // String.valueOf on a null editable gives the four-character text "null" instead of
        // throwing, so a null argument still reaches setReviewText.
        String content = String.valueOf(s);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(content, "content");
        viewModel.setReviewText(content);
    }
}
