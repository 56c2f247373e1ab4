/*
 * Text watcher for the report message field. After each edit it stores the trimmed text in the
 * fragment view model's reportDetails and recomputes the can-submit flag. Only afterTextChanged
 * does any work.
 */
package app.reportcontent.message;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import uk.co.norralio.getoutside.features.reportingcontent.message.ReportContentMessageFragment;
import org.jetbrains.annotations.Nullable;
import kotlin.text.StringsKt;

public final class ReportMessageTextWatcher implements TextWatcher {

    public final ReportContentMessageFragment fragment;

    public ReportMessageTextWatcher(ReportContentMessageFragment reportContentMessageFragment) {
        this.fragment = reportContentMessageFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(@Nullable Editable editable) {
        ReportContentMessageViewModel reportContentMessageViewModel = this.fragment.messageViewModel;
        if (reportContentMessageViewModel != null) {
            // str stays null when the Editable is null; otherwise trim drops leading and trailing
            // whitespace, so "  spam " becomes "spam".
            String str = null;
            if (editable != null) {
                String text = editable.toString();
                if (text != null) {
                    str = StringsKt.trim(text).toString();
                }
            }
            reportContentMessageViewModel.reportDetails = str;
            // This call must come after the assignment, because updateCanSubmit reads
            // reportDetails.
            reportContentMessageViewModel.updateCanSubmit();
            return;
        }
        // This is reached when the fragment's view model is still unset, so editing text before it
        // is assigned throws.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }
}
