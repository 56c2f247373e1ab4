/*
 * Adapts a PrivaFenListener to a Function1 over HomeItem2: each invocation forwards the item to
 * onInspiredItemSelected and returns Unit, so it fits where PrivaFenAdapter expects its item
 * listener.
 */
package app.home.privafen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.home.PrivaFenListener;
import app.home.model2.HomeItem2;

public final class PrivaFenItemHandler extends Lambda<Unit> implements Function1<HomeItem2, Unit> {
    public final PrivaFenListener listener;

    @Override
    public Unit invoke(HomeItem2 it) {
        listener.onInspiredItemSelected(it);
        return Unit.INSTANCE;
    }

    public PrivaFenItemHandler(PrivaFenListener listener) {
        super(1);
        this.listener = listener;
    }
}
