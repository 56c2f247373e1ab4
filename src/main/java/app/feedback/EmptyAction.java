/*
 * Zero-argument Kotlin function object with no side effects; every caller shares the single
 * INSTANCE.
 */
package app.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action that does nothing.
 */
public final class EmptyAction extends Lambda implements Function0 {
    public EmptyAction() {
        super(0);
    }

    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Object invoke() {
        // do nothing
        return Unit.INSTANCE;
    }
}
