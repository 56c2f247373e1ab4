/*
 * Builds DatePickerDialogs that open on today's date and report the chosen date twice: as the
 * picker's raw year, month and day, and as an OffsetDateTime. When past dates are not allowed, the
 * picker's minimum is set to the current moment. The nested listener converts the picker's
 * zero-based month before building the date, then invokes the caller's four-argument callback.
 */
package app.ui.base;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import app.extensions.ExtensionsKt;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import org.threeten.bp.OffsetDateTime;

public final class DatePickerFactory {

    @Inject
    public DatePickerFactory() {}

    public final DatePickerDialog createDatePicker(
            Context context,
            boolean allowPast,
            Function4<? super Integer, ? super Integer, ? super Integer, ? super OffsetDateTime, Unit> onDatePicked) {
        // Calendar's MONTH is zero-based like the picker's, so it is passed through unchanged.
        Calendar currentTime = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(
                context,
                new DatePickerListener(onDatePicked),
                currentTime.get(Calendar.YEAR),
                currentTime.get(Calendar.MONTH),
                currentTime.get(Calendar.DAY_OF_MONTH));
        if (!allowPast) {
            // Uses the current instant, so today stays selectable while every earlier day is
            // blocked.
            dialog.getDatePicker().setMinDate(new Date().getTime());
        }
        return dialog;
    }

    private static final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
        private final Function4<? super Integer, ? super Integer, ? super Integer, ? super OffsetDateTime, Unit> onDatePicked;

        DatePickerListener(
                Function4<? super Integer, ? super Integer, ? super Integer, ? super OffsetDateTime, Unit> onDatePicked) {
            this.onDatePicked = onDatePicked;
        }

        @Override
        public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
            // the date's month is not zero-indexed, unlike the picker's
            int updatedYear = month == 12 ? year + 1 : year;
            int updatedMonth = month == 12 ? 1 : month + 1;
            OffsetDateTime now = OffsetDateTime.now();
            OffsetDateTime updatedDate = ExtensionsKt.copyDateTime(now, updatedYear, updatedMonth, dayOfMonth);
            // The callback gets the picker's own year and month, still zero-based, alongside the
            // converted date; for example, choosing 5 March passes month 2 and a date in month 3.
            onDatePicked.invoke(year, month, dayOfMonth, updatedDate);
        }
    }
}
