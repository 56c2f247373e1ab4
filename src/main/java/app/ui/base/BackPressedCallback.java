/*
 * Adapts a Kotlin no-argument function to the AndroidX back-press dispatcher, running it once per
 * handled back press.
 */
package app.ui.base;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BackPressedCallback extends OnBackPressedCallback {
    @NotNull
    public final Function0<Unit> onBackPressed;

    public BackPressedCallback(@NotNull Function0<Unit> onBackPressed) {
        // Passing true enables the callback from construction, so once registered it intercepts
        // back presses immediately.
        super(true);
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBackPressed.invoke();
    }
}
