/*
 * Handles the create-event choice in the privacy sheet. It records a CREATE_EVENT analytics
 * selection, then posts a ShowGuidance event with EVENT as the kind and the event guidance text.
 */
package app.createactivity.privacy;

import android.view.View;

import uk.co.norralio.getoutside.features.createActivity.privacy.CreateActivityPrivacyBottomSheetFragment;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;

import app.analytics.SelectionEvent;

public final class CreateEventClickListener implements View.OnClickListener {
    public final CreateActivityPrivacyBottomSheetFragment fragment;

    public CreateEventClickListener(CreateActivityPrivacyBottomSheetFragment createActivityPrivacyBottomSheetFragment) {
        this.fragment = createActivityPrivacyBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        CreateActivityPrivacyBottomSheetFragment fragment = this.fragment;
        fragment.getAnalytics().track(SelectionEvent.CREATE_EVENT);
        PrivacyViewModel viewModel = fragment.getViewModel();
        // The guidance string is resolved through the view model's resource provider at click
        // time, so it is read again on each click.
        viewModel.events.setValue(new CreateActivityEvent.ShowGuidance(
                viewModel.resourceRepository.getString(R.string.create_event_guidance_dialog_description), ActivityKind.EVENT));
    }
}
