/*
 * Routes the home fragment's dialog callbacks into its view model. The privacy link pushes the
 * privacy_link string onto errorMessageEvents. The positive and negative buttons each log a
 * tracker event, mark the permission dialog as displayed and post Unit on filterEvents.
 */
package app.home;

import kotlin.Unit;

import app.common.dialog.DialogListener;
import uk.co.norralio.getoutside.features.home.HomeFragment;
import uk.os.getoutside.R;

public final class HomeDialogListener implements DialogListener {
    public final HomeFragment fragment;

    public HomeDialogListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onPrivacyLinkClick() {
        HomeViewModel viewModel = this.fragment.getViewModel();
        viewModel.errorMessageEvents.setValue(viewModel.resourceRepository.getString(R.string.privacy_link));
    }

    @Override
    public void onPositiveClick() {
        this.fragment.getFirebaseTracker().trackPositive();
        HomeViewModel viewModel = this.fragment.getViewModel();
        viewModel.analyticsPreferencesRepository.setPermissionDialogDisplayed();
        viewModel.filterEvents.setValue(Unit.INSTANCE);
    }

    @Override
    public void onNegativeClick() {
        // After tracking, both answers take the same path, so either choice marks the dialog shown
        // before the filters are triggered.
        this.fragment.getFirebaseTracker().trackNegative();
        HomeViewModel viewModel = this.fragment.getViewModel();
        viewModel.analyticsPreferencesRepository.setPermissionDialogDisplayed();
        viewModel.filterEvents.setValue(Unit.INSTANCE);
    }
}
