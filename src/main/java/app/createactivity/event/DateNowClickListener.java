package app.createactivity.event;

import android.view.View;

import uk.co.norralio.getoutside.features.createActivity.event.CreateEventFragment;

/**
 * Opens the date picker preset to the value of k.J(), read again on each click. The keyboard is
 * hidden first.
 */
public final class DateNowClickListener implements View.OnClickListener {
    public final CreateEventFragment fragment;

    public DateNowClickListener(CreateEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.hideKeyboard();
        j0.f.a.k now = j0.f.a.k.J();
        fragment.showDatePicker(now);
    }
}
