/*
 * A shared callback with the same body as IntIgnoringLambda. It unboxes its Number argument,
 * discards it and returns Unit.
 */
package app.activitydetail.reviews.rating;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntIgnoringLambdaAlt extends Lambda implements Function1 {
    public static final IntIgnoringLambdaAlt INSTANCE = new IntIgnoringLambdaAlt();

    public IntIgnoringLambdaAlt() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
