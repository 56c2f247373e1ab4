package app.createactivity.event;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.createActivity.event.CreateEventFragment;
import uk.os.getoutside.R;

/**
 * Replaces the click listener on createEventDate each time a date arrives, so the picker opens on
 * the latest one. Needs the fragment's view to exist.
 */
public final class DateClickBinderLambda extends Lambda implements Function1<j0.f.a.k, Unit> {
    public final CreateEventFragment fragment;

    public DateClickBinderLambda(CreateEventFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(j0.f.a.k newDateWhichShouldBePreselected) {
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
