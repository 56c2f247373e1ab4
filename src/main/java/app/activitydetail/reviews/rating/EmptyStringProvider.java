/*
 * A stateless function, shared as INSTANCE, that maps any OffsetDateTime to the empty string
 * whatever the date. A null argument fails the parameter check instead.
 */
package app.activitydetail.reviews.rating;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.OffsetDateTime;

public final class EmptyStringProvider extends Lambda implements Function1 {
    public static final EmptyStringProvider INSTANCE = new EmptyStringProvider();

    public EmptyStringProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OffsetDateTime) obj, "it");
        return "";
    }
}
