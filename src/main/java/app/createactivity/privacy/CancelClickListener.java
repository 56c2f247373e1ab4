/*
 * Click handler for the privacy sheet that posts the shared Dismiss instance to the fragment's
 * view model events, which observers then receive through the view model's state.
 */
package app.createactivity.privacy;

import android.view.View;

import uk.co.norralio.getoutside.features.createActivity.privacy.CreateActivityPrivacyBottomSheetFragment;

public final class CancelClickListener implements View.OnClickListener {
    public final CreateActivityPrivacyBottomSheetFragment fragment;

    public CancelClickListener(CreateActivityPrivacyBottomSheetFragment createActivityPrivacyBottomSheetFragment) {
        this.fragment = createActivityPrivacyBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getViewModel().events.setValue(CreateActivityEvent.Dismiss.INSTANCE);
    }
}
