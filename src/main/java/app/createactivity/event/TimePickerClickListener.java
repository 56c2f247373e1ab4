/*
 * Click handler that replaces any open time dialog with a new 24-hour TimePickerDialog preset to
 * the current hour and minute, stored on the fragment; the picked time reaches TimeSetLambda
 * through a TimeSetListener.
 */
package app.createactivity.event;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;

import app.ui.base.TimeSetListener;
import uk.co.norralio.getoutside.features.createActivity.event.CreateEventFragment;

public final class TimePickerClickListener implements View.OnClickListener {
    public final CreateEventFragment fragment;

    public TimePickerClickListener(CreateEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.hideKeyboard();
        // Dismissing the previous dialog first stops repeated clicks from stacking dialogs, since
        // the fragment keeps only one reference.
        TimePickerDialog timeDialog = fragment.timeDialog;
        if (timeDialog != null) {
            timeDialog.dismiss();
        }
        Context context = fragment.requireContext();
        TimeSetLambda onTimePicked = new TimeSetLambda(fragment);
        // 24-hour picker preset to the current time
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        fragment.timeDialog = new TimePickerDialog(context, new TimeSetListener(onTimePicked), hour, minute, true);
        fragment.timeDialog.show();
    }
}
