/*
 * Click handler that hides the keyboard and opens the fragment's date picker preset to the current
 * moment, read from OffsetDateTime.now() at click time.
 */
package app.createactivity.event;

import android.view.View;

import uk.co.norralio.getoutside.features.createActivity.event.CreateEventFragment;
import org.threeten.bp.OffsetDateTime;

public final class DateNowClickListener implements View.OnClickListener {
    public final CreateEventFragment fragment;

    public DateNowClickListener(CreateEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.hideKeyboard();
        OffsetDateTime now = OffsetDateTime.now();
        fragment.showDatePicker(now);
    }
}
