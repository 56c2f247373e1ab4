/*
 * A one-argument Kotlin function reference bound to a ReviewsListFragment. invoke turns an
 * OffsetDateTime into display text through ReviewsListFragment.formatRelativeTime, just as
 * DateFormatFunction does.
 */
package app.activity.detail.reviews;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListFragment;

public final class DateFormatFunctionAlt extends FunctionReferenceImpl implements Function1 {
    public DateFormatFunctionAlt(Object receiver) {
        // The name and signature strings describe the reference for Kotlin's callable-reference
        // metadata, which is used by toString and by equality checks between references.
        super(1, receiver, ReviewsListFragment.class, "formatWithDefaultFormatter", "formatWithDefaultFormatter(Lorg/threeten/bp/OffsetDateTime;)Ljava/lang/CharSequence;", 0);
    }

    @Override
    public Object invoke(Object o) {
        OffsetDateTime dateTime = (OffsetDateTime) o;
        Intrinsics.checkNotNullParameter(dateTime, "p0");
        return ReviewsListFragment.formatRelativeTime((ReviewsListFragment) this.receiver, dateTime);
    }
}
