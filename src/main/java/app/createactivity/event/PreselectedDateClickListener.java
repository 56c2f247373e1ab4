/*
 * Click handler that hides the keyboard and opens the fragment's date picker preset to a date
 * fixed when the listener was built; DateClickBinderLambda creates a new one on each call.
 */
package app.createactivity.event;

import android.view.View;

import uk.co.norralio.getoutside.features.createActivity.event.CreateEventFragment;
import org.threeten.bp.OffsetDateTime;

public final class PreselectedDateClickListener implements View.OnClickListener {
    public final CreateEventFragment fragment;
    public final OffsetDateTime newDateWhichShouldBePreselected;

    public PreselectedDateClickListener(
        CreateEventFragment fragment,
        OffsetDateTime newDateWhichShouldBePreselected
    ) {
        this.fragment = fragment;
        this.newDateWhichShouldBePreselected = newDateWhichShouldBePreselected;
    }

    @Override
    public final void onClick(View view) {
        fragment.hideKeyboard();
        fragment.showDatePicker(newDateWhichShouldBePreselected);
    }
}
