/*
 * Adapts the fragment's relative-time formatting to a one-argument Kotlin function. invoke takes
 * an OffsetDateTime and returns the CharSequence that ReviewsListFragment.formatRelativeTime
 * produces for the bound fragment.
 */
package app.activity.detail.reviews;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListFragment;

public final class DateFormatFunction extends FunctionReferenceImpl implements Function1 {
    public DateFormatFunction(Object receiver) {
        super(1, receiver, ReviewsListFragment.class, "formatWithDefaultFormatter", "formatWithDefaultFormatter(Lorg/threeten/bp/OffsetDateTime;)Ljava/lang/CharSequence;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not an OffsetDateTime fails this cast with ClassCastException. A
        // null passes the cast and is then rejected by the null check, with "p0" in the message.
        OffsetDateTime dateTime = (OffsetDateTime) o;
        Intrinsics.checkNotNullParameter(dateTime, "p0");
        return ReviewsListFragment.formatRelativeTime((ReviewsListFragment) this.receiver, dateTime);
    }
}
