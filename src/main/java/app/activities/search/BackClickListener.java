/*
 * Handles a back tap on the search results screen in two steps. It first dismisses the fragment's
 * filter bottom sheet and then forwards a back press to the host activity. Each step is skipped on
 * its own when its target is null.
 */
package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.activity.ComponentActivity;

import uk.co.norralio.getoutside.features.activitiesSearchResults.ActivitiesSearchResultsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BackClickListener implements View.OnClickListener {
    public final ActivitiesSearchResultsFragment fragment;

    public BackClickListener(ActivitiesSearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ActivitiesSearchResultsFragment this$0 = this.fragment;
        int i = ActivitiesSearchResultsFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BottomSheetDialogFragment filterDialog = this$0.filterDialog;
        // The filter dialog is only dismissed if the fragment currently holds one.
        if (filterDialog != null) {
            filterDialog.dismiss();
        }
        ComponentActivity activity = this$0.getActivity();
        // A fragment that is not attached has no activity, so in that case the tap only dismisses
        // the sheet.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
