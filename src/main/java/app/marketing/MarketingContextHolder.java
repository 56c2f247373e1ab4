/*
 * Wraps an Android Context for injection; the constructor rejects null, so the public context
 * field is always set.
 */
package app.marketing;

import android.content.Context;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MarketingContextHolder {
    @NotNull
    public final Context context;

    @Inject
    public MarketingContextHolder(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
