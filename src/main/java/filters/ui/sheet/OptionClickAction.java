/*
 * Zero-argument Kotlin function that stores an adapter and a row position and, when invoked,
 * passes that position to the adapter's FilterListener.
 */
package filters.ui.sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OptionClickAction extends Lambda<Unit> implements Function0<Unit> {

    public final FilterAdapter adapter;

    public final int position;

    public OptionClickAction(final FilterAdapter adapter, final int position) {
        // The 0 given to Lambda is this function's arity, matching Function0.
        super(0);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final Unit invoke() {
        adapter.listener.onOptionSelected(position);
        // Returns Unit.INSTANCE because the Kotlin Function0 contract requires a Unit value.
        return Unit.INSTANCE;
    }
}
