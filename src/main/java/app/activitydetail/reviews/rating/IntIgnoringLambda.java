package app.activitydetail.reviews.rating;

import kotlin.Unit;
import e0.w0.u.l;
import e0.w0.v.k;

/**
 * Shared no-op callback. The argument must be a Number, or the cast throws.
 */
public final class IntIgnoringLambda extends k implements l {
    public static final IntIgnoringLambda INSTANCE = new IntIgnoringLambda();

    public IntIgnoringLambda() {
        super(1);
    }

    @Override
    public final Object n(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
