/*
 * Kotlin function object that takes a date and rebinds the fragment's createEventDate view, so its
 * next click hides the keyboard and opens the date picker preset to that date through a new
 * PreselectedDateClickListener.
 */
package app.createactivity.event;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.createActivity.event.CreateEventFragment;
import uk.os.getoutside.R;
import org.threeten.bp.OffsetDateTime;

public final class DateClickBinderLambda extends Lambda<Unit> implements Function1<OffsetDateTime, Unit> {
    public final CreateEventFragment fragment;

    public DateClickBinderLambda(CreateEventFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(OffsetDateTime newDateWhichShouldBePreselected) {
        // Must run while the fragment's view exists; if getView() is null, dateView is null and
        // setOnClickListener throws NullPointerException.
        View view = fragment.getView();
        View dateView = view == null ? null : view.findViewById(R.id.createEventDate);
        dateView.setOnClickListener(
            new PreselectedDateClickListener(
                fragment,
                newDateWhichShouldBePreselected
            )
        );
        return Unit.INSTANCE;
    }
}
