/*
 * Kotlin function object that writes the given string into the fragment's createActivityTime text
 * view.
 */
package app.createactivity.event;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.createActivity.event.CreateEventFragment;
import uk.os.getoutside.R;

public final class TimeTextLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final CreateEventFragment fragment;

    public TimeTextLambda(CreateEventFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String formattedStartDate) {
        // The fragment's view must exist; otherwise the cast yields null and setText throws
        // NullPointerException.
        View view = fragment.getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.createActivityTime)))
                .setText(formattedStartDate);
        return Unit.INSTANCE;
    }
}
