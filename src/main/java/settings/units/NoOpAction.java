package settings.units;

import kotlin.Unit;
import e0.w0.v.k;

public final class NoOpAction extends k implements e0.w0.u.a {
    /**
     * A shared instance whose call has no effect and returns the same value every time.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object c() {
        return Unit.INSTANCE;
    }
}
