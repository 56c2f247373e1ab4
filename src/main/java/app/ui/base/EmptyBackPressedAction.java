package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The back-press action a screen's BackPressedCallback starts with before the screen sets its
 * own: it consumes the back press and does nothing else.
 */
public final class EmptyBackPressedAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyBackPressedAction INSTANCE = new EmptyBackPressedAction();

    private EmptyBackPressedAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
