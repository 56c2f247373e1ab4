package app.feedback;

import kotlin.Unit;

/**
 * Action that does nothing.
 */
public final class EmptyAction extends e0.w0.v.k implements e0.w0.u.a {
    public EmptyAction() {
        super(0);
    }

    /**
     * Shared instance. The class holds no state, so one object serves every caller.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Object c() {
        // do nothing
        return Unit.INSTANCE;
    }
}
