/*
 * Handles the Continue button on the marketing preferences screen. It reads the two opt-in
 * checkboxes from the fragment's view and logs a Continue selection plus one analytics event per
 * checkbox with its state. It then enqueues a one-time MarketingPreferencesWorker that carries
 * both choices, is tagged, and is limited to run with a network connection. Finally it fires one
 * of the view model's two single-live events, chosen from the fine-location permission and whether
 * the permissions view has been seen.
 */
package m.a.a.a.a.marketingpreferences;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import app.analytics.SelectionEvent;
import app.marketing.MarketingContextHolder;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

import uk.co.norralio.getoutside.core.interactor.marketingPeferences.MarketingPreferencesWorker;
import uk.co.norralio.getoutside.features.marketingPreferences.MarketingPreferencesFragment;
import uk.os.getoutside.R;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

public final class ContinueClickListener implements View.OnClickListener {
    public final MarketingPreferencesFragment fragment;

    public ContinueClickListener(MarketingPreferencesFragment marketingPreferencesFragment) {
        this.fragment = marketingPreferencesFragment;
    }

    @Override
    public final void onClick(View view) {
        MarketingPreferencesFragment marketingPreferencesFragment = this.fragment;
        int initialValue = MarketingPreferencesFragment.DEFAULT_VALUE;
        marketingPreferencesFragment.getAnalytics().trackSelectionOnly(SelectionEvent.CONTINUE);
        View rootView = marketingPreferencesFragment.getView();
        // The lookup is cast straight to a checkbox and dereferenced, so the fragment must have a
        // view holding both checkboxes when Continue is clicked.
        boolean isChecked = ((AppCompatCheckBox) (rootView == null ? null : rootView.findViewById(R.id.checkbox_inspirations))).isChecked();
        View detailsRootView = marketingPreferencesFragment.getView();
        boolean isChecked2 = ((AppCompatCheckBox) (detailsRootView != null ? detailsRootView.findViewById(R.id.checkbox_details_offers) : null)).isChecked();
        FragmentActivity activity = marketingPreferencesFragment.requireActivity();
        // 0 is PackageManager.PERMISSION_GRANTED, so this is true only when fine location has been
        // granted.
        boolean hasLocationPermission = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0;
        MarketingPreferencesViewModel viewModel = marketingPreferencesFragment.getViewModel();
        // Each event carries a one-entry bundle, keyed by a string resource, that holds the
        // checkbox state.
        viewModel.analytics.analytics.trackSelection(SelectionEvent.CHECKED_MARKETING_INSPIRATION_AND_IDEAS, BundleKt.bundleOf(new Pair[]{new Pair<>(viewModel.analytics.resourceRepository.getString2(R.string.value_bundle_key), Boolean.valueOf(isChecked))}));
        viewModel.analytics.analytics.trackSelection(SelectionEvent.CHECKED_MARKETING_DETAILS_ON_PRODUCTS, BundleKt.bundleOf(new Pair[]{new Pair<>(viewModel.analytics.resourceRepository.getString2(R.string.value_bundle_key), Boolean.valueOf(isChecked2))}));
        MarketingContextHolder marketingContextHolder = viewModel.marketingPreferencesDataScheduler;
        Objects.requireNonNull(marketingContextHolder);
        // The worker may only run while a network connection is available.
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        // These are the worker's input keys, each mapped to its checkbox's boolean state.
        Pair[] inputPairs = {new Pair<>("INSPIRATION", Boolean.valueOf(isChecked)), new Pair<>("DETAILS_OFFERS", Boolean.valueOf(isChecked2))};
        Data.Builder dataBuilder = new Data.Builder();
        // This is set to 1 below when the permission is missing or the permissions view has not
        // been seen.
        int useGrantedEvent = 0;
        for (Pair pair : inputPairs) {
            dataBuilder.put((String) pair.getFirst(), pair.getSecond());
        }
        Data inputData = dataBuilder.build();
        WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(MarketingPreferencesWorker.class);
        requestBuilder.setConstraints(constraints);
        requestBuilder.setInputData(inputData);
        requestBuilder.addTag("TAG_MARKETING_PREFERENCES");
        WorkRequest request = requestBuilder.build();
        // The work is enqueued before the permission check, so the preferences are sent whichever
        // event fires next.
        WorkManagerImpl.getInstance(marketingContextHolder.context).enqueue((OneTimeWorkRequest) request);
        boolean hasSeenPermissionsView = viewModel.firstTimeActionsRepository.hasSeenPermissionsView();
        // Example: with the permission granted and the view already seen, the flag stays 0 and the
        // denied event fires. With the permission missing and the view seen, the flag becomes 1
        // and the granted event fires.
        if (!hasLocationPermission || !hasSeenPermissionsView) {
            useGrantedEvent = 1;
        }
        if (useGrantedEvent != 0) {
            viewModel.permissionGrantedEvent.setValue(Unit.INSTANCE);
        } else {
            viewModel.permissionDeniedEvent.setValue(Unit.INSTANCE);
        }
    }
}
