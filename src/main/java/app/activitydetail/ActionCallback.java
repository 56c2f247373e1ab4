/*
 * Adapts a no-argument callback into a Kotlin function that runs the wrapped callback once per
 * invoke and returns Unit.
 */
package app.activitydetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    @Override
    public Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    public ActionCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
