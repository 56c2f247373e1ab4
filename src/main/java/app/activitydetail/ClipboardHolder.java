/*
 * Holds the system ClipboardManager handed in by dependency injection, failing fast with a Kotlin
 * null check if it is null.
 */
package app.activitydetail;

import android.content.ClipboardManager;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardHolder {
    @NotNull
    public final ClipboardManager clipboardManager;

    @Inject
    public ClipboardHolder(@NotNull ClipboardManager clipboardManager) {
        Intrinsics.checkNotNullParameter(clipboardManager, "clipboardManager");
        this.clipboardManager = clipboardManager;
    }
}
