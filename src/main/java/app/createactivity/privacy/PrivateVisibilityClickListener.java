/*
 * Click handler for the private option in the privacy sheet. It posts a VisibilitySelected event
 * carrying PRIVATE straight to the view model, with no guidance step and no analytics tracking
 * first.
 */
package app.createactivity.privacy;

import android.view.View;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.createActivity.privacy.CreateActivityPrivacyBottomSheetFragment;

public final class PrivateVisibilityClickListener implements View.OnClickListener {
    public final CreateActivityPrivacyBottomSheetFragment fragment;

    public PrivateVisibilityClickListener(CreateActivityPrivacyBottomSheetFragment createActivityPrivacyBottomSheetFragment) {
        this.fragment = createActivityPrivacyBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().events.setValue(new CreateActivityEvent.VisibilitySelected(ActivityVisibility.PRIVATE));
    }
}
