package app.activitydetail.reviews.rating;

import kotlin.Unit;
import e0.w0.u.l;
import e0.w0.v.k;

/**
 * Second shared no-op taking a number; a non-Number argument throws ClassCastException.
 */
public final class IntIgnoringLambdaAlt extends k implements l {
    public static final IntIgnoringLambdaAlt INSTANCE = new IntIgnoringLambdaAlt();

    public IntIgnoringLambdaAlt() {
        super(1);
    }

    @Override
    public final Object n(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
