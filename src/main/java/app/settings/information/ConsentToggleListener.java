/*
 * Reacts to the analytics consent switch on the app information screen. When the user flips it,
 * analytics is enabled or disabled through the view model's tracker, and the activity-level view
 * model is told about the change. Switch updates made in code, where the button is not pressed,
 * are ignored.
 */
package app.settings.information;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.settings.appInformation.AppInformationFragment;

import app.ui.main.SearchViewModel;

public final class ConsentToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AppInformationFragment fragment;

    public ConsentToggleListener(AppInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Only react to changes made by the user, not programmatic ones
        if (buttonView.isPressed()) {
            if (isChecked) {
                this.fragment.getViewModel().appInformationAnalytics.analytics.enableAnalytics();
                SearchViewModel parentViewModel = this.fragment.activityViewModel;
                if (parentViewModel != null) {
                    // A new Object instance is set as a change signal, then loadingState receives
                    // the new consent setting, true when enabling.
                    parentViewModel.selectedResult.setValue(new Object());
                    parentViewModel.loadingState.setValue(true);
                    return;
                }
                // activityViewModel is late-initialised; a toggle before it is assigned throws an
                // uninitialised-property exception after analytics has already been switched on.
                Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
                throw null;
            } else if (!isChecked) {
                this.fragment.getViewModel().appInformationAnalytics.analytics.disableAnalytics();
                SearchViewModel parentViewModel2 = this.fragment.activityViewModel;
                if (parentViewModel2 != null) {
                    parentViewModel2.selectedResult.setValue(new Object());
                    // Same signal as the enabling branch, with false to mirror the disabled state.
                    parentViewModel2.loadingState.setValue(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
                throw null;
            }
        }
    }
}
