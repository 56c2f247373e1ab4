/*
 * Dialog button listener that ignores which dialog and which button fired and runs the wrapped
 * no-argument function on every click.
 */
package app.ui.base;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final Function0 function;

    public DialogClickListener(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Function0 function0 = this.function;
        int flags = BaseFragment2.defaultFlags;
        Intrinsics.checkNotNullParameter(function0, "$function");
        function0.invoke();
    }
}
