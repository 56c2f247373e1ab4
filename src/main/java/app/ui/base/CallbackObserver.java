/*
 * LiveData observer that forwards every emitted value, null included, unchanged to the wrapped
 * one-argument function; the function's return value is discarded.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {
    public final Function1 function;

    public CallbackObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.function;
        int i = BaseFragment2.defaultFlags;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
