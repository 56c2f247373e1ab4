/*
 * Adapts the platform time-set callback to a two-argument function, forwarding the hour and minute
 * unchanged and dropping the TimePicker.
 */
package app.ui.base;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Listener that can be easily used with Kotlin lambdas.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private final Function2<? super Integer, ? super Integer, Unit> callback;

    public TimeSetListener(Function2<? super Integer, ? super Integer, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int min) {
        // The hour is the picker's 0 to 23 value, whatever clock format the dialog displays.
        callback.invoke(hour, min);
    }
}
