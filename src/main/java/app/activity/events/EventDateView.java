/*
 * A constraint layout that inflates the event date layout into itself and shows a date and a time
 * in two text views. Each setter stores the value in its public field and then pushes it to the
 * matching text view, while the getters only read the fields back.
 */
package app.activity.events;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import uk.os.getoutside.R;
import org.jetbrains.annotations.Nullable;

public final class EventDateView extends ConstraintLayout {
    @Nullable
    public String date;
    @Nullable
    public String time;

    public EventDateView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // bit 4 of the mask selects the default style; attributes are always passed as null
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The fields start as empty strings, but the text views are not touched here, so they show
        // whatever the inflated layout holds until setDate or setTime runs.
        this.date = "";
        this.time = "";
        View.inflate(context, R.layout.view_event_date, this);
    }

    @Nullable
    public final String getDate() {
        return this.date;
    }

    @Nullable
    public final String getTime() {
        return this.time;
    }

    public final void setDate(@Nullable String date) {
        // Writing the public field directly leaves the text view unchanged, so go through this
        // setter to keep field and screen in step.
        this.date = date;
        ((AppCompatTextView) findViewById(R.id.textViewDate)).setText(date);
    }

    public final void setTime(@Nullable String time) {
        this.time = time;
        ((AppCompatTextView) findViewById(R.id.textViewTime)).setText(time);
    }

}
