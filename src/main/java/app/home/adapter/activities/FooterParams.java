/*
 * Immutable value holding a flag for showing the footer and an optional callback that takes an
 * Integer, with equality, hashing and text all built from both fields.
 */
package app.home.adapter.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FooterParams {
    public final boolean showFooter;
    @Nullable
    public final Function1<Integer, Unit> footerClickListener;

    // Bit 2 of defaults leaves the click listener at its default, null.
    public FooterParams(boolean showFooter, Function1 footerClickListener, int defaults) {
        this.showFooter = showFooter;
        // Only bit 2 is read: defaults of 2 or 3 force null, while 0 or 1 keep the passed
        // listener, null included; showFooter is always taken as passed.
        this.footerClickListener = (defaults & 2) != 0 ? null : footerClickListener;
    }

    /**
     * The unchecked cast holds because a function that accepts any supertype of Integer also
     * accepts every Integer.
     */
    @SuppressWarnings("unchecked")
    public FooterParams(boolean showFooter, @Nullable Function1<? super Integer, Unit> footerClickListener) {
        this.showFooter = showFooter;
        this.footerClickListener = (Function1<Integer, Unit>) footerClickListener;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FooterParams)) {
            return false;
        }
        FooterParams params = (FooterParams) other;
        if (showFooter != params.showFooter) {
            return false;
        }
        // Listeners compare through their own equals, and null matches only null.
        if (!Intrinsics.areEqual(footerClickListener, params.footerClickListener)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: showFooter true with a null listener hashes to 31, and false with a null
        // listener hashes to 0.
        int result = (showFooter ? 1 : 0) * 31;
        Function1<Integer, Unit> listener = footerClickListener;
        return result + (listener == null ? 0 : listener.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("FooterParams(showFooter=").append(showFooter).append(", footerClickListener=")
                .append(footerClickListener).append(')').toString();
    }
}
