/*
 * A one-argument Kotlin function reference bound to a RatingAndReviewView, used to turn a review's
 * OffsetDateTime into display text. invoke converts the date to epoch milliseconds and compares it
 * with the current time. Anything under 60000 ms old shows the "just now" string from the view's
 * Context; older dates use DateUtils' relative time span.
 */
package uk.co.norralio.getoutside.features.activityDetail.reviews;

import android.text.format.DateUtils;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

import uk.os.getoutside.R;

/**
 * Formats a review date relative to now for a {@link RatingAndReviewView}.
 */
public final class RelativeDateFormatter extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        OffsetDateTime dateTime = (OffsetDateTime) p1;
        Intrinsics.checkNotNullParameter(dateTime, "p0");
        RatingAndReviewView view = (RatingAndReviewView) this.receiver;
        // toEpochSecond drops any fraction of a second. A date in the future makes the difference
        // negative, so it also reads as "just now". Example: 30 s ago gives "just now", while 90 s
        // ago goes to DateUtils.
        long millis = TimeUnit.SECONDS.toMillis(dateTime.toEpochSecond());
        CharSequence formatted;
        // Dates less than a minute ago read as "just now"
        if (System.currentTimeMillis() - millis < 60000L) {
            formatted = view.getContext().getString(R.string.just_now);
        } else {
            formatted = DateUtils.getRelativeTimeSpanString(millis);
        }
        return formatted;
    }

    /**
     * Arity 1 with the view as receiver; invoke casts that receiver back to RatingAndReviewView.
     */
    public RelativeDateFormatter(Object view) {
        super(1, view, RatingAndReviewView.class, "formatWithDefaultFormatter", "formatWithDefaultFormatter(Lorg/threeten/bp/OffsetDateTime;)Ljava/lang/CharSequence;", 0);
    }
}
