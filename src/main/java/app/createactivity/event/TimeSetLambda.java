/*
 * Time-picker callback that merges the picked hour and minute into the view model's current start
 * date, keeping its year, month, day, second and nanosecond but taking the current zone offset. A
 * result earlier than now posts an error event and leaves the start unchanged. Otherwise it stores
 * the new start and its formatted time, then recomputes canSubmit. With no start date yet, only
 * canSubmit is recomputed.
 */
package app.createactivity.event;

import app.createactivity.CreateActivityErrorModel;
import app.createactivity.ErrorSource;
import app.extensions.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;
import uk.co.norralio.getoutside.features.createActivity.event.CreateEventFragment;
import uk.os.getoutside.R;
import org.threeten.bp.OffsetDateTime;

public final class TimeSetLambda extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final CreateEventFragment fragment;

    public TimeSetLambda(CreateEventFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer hour, Integer minute) {
        CreateEventViewModel viewModel = (CreateEventViewModel) fragment.requireViewModel();
        Timber.d("onTimeSet: " + hour + " : " + minute);

        OffsetDateTime oldDateTime = viewModel.mutableStartDateTime.getValue();
        if (oldDateTime != null) {
            // now() is read once and serves as both the offset source and the past-time cutoff, so
            // the check and the offset agree.
            OffsetDateTime newSelectedTime = OffsetDateTime.now();
            // second and nano are kept from the old value
            OffsetDateTime newDate = ExtensionsKt.copyDateTime(
                oldDateTime,
                oldDateTime.getYear(),
                oldDateTime.getMonthValue(),
                oldDateTime.getDayOfMonth(),
                hour,
                minute,
                oldDateTime.getSecond(),
                oldDateTime.getNano(),
                newSelectedTime.getOffset()
            );

            // Example: if the start date is today and now is 14:30, picking 14:00 is before now
            // and posts the error, while picking 15:00 is stored; a time equal to now is not
            // before it, so it is accepted.
            if (newDate.isBefore(newSelectedTime)) {
                // We do not allow past dates to be entered
                String errorText = viewModel.resourceRepository.getString(R.string.cannot_pick_date_from_the_past);
                viewModel.errorEvents.setValue(
                    new CreateActivityErrorModel(
                        errorText,
                        ErrorSource.OTHER,
                        R.string.cannot_pick_date_from_the_past_analytics
                    )
                );
            } else {
                viewModel.mutableStartDateTime.setValue(newDate);
                viewModel.mutableFormattedTime.setValue(
                    viewModel.dateFormatterRepository.formatTime(newDate));
                viewModel.canSubmit.setValue(viewModel.isValid());
            }
        } else {
            viewModel.canSubmit.setValue(viewModel.isValid());
        }
        return Unit.INSTANCE;
    }
}
