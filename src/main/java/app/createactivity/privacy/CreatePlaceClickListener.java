/*
 * Handles the create-place choice in the privacy sheet by posting a ShowGuidance event with PLACE
 * as the kind; no analytics selection is recorded here.
 */
package app.createactivity.privacy;

import android.view.View;

import uk.co.norralio.getoutside.features.createActivity.privacy.CreateActivityPrivacyBottomSheetFragment;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;

public final class CreatePlaceClickListener implements View.OnClickListener {
    public final CreateActivityPrivacyBottomSheetFragment fragment;

    public CreatePlaceClickListener(CreateActivityPrivacyBottomSheetFragment createActivityPrivacyBottomSheetFragment) {
        this.fragment = createActivityPrivacyBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        PrivacyViewModel viewModel = this.fragment.getViewModel();
        // The place guidance text is looked up from resources on every click before the event is
        // posted.
        viewModel.events.setValue(new CreateActivityEvent.ShowGuidance(
                viewModel.resourceRepository.getString(R.string.create_place_guidance_dialog_description), ActivityKind.PLACE));
    }
}
