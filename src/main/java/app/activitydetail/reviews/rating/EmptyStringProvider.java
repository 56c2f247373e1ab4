package app.activitydetail.reviews.rating;

import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

/**
 * Maps any input to the empty string; the argument is only checked, never read.
 */
public final class EmptyStringProvider extends k implements l {
    public static final EmptyStringProvider INSTANCE = new EmptyStringProvider();

    public EmptyStringProvider() {
        super(1);
    }

    @Override
    public final Object n(Object obj) {
        Intrinsics.checkNotNullParameter((j0.f.a.k) obj, "it");
        return "";
    }
}
