/*
 * Lists the two visibility levels for an activity. A companion lookup maps a constant's exact name
 * back to the enum.
 */
package uk.co.norralio.getoutside.core.interactor.activities.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

/**
 * Visibility of an activity. Either PUBLIC or PRIVATE.
 */
public enum ActivityVisibility implements Serializable {
    PRIVATE,
    PUBLIC;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Nullable
        public final ActivityVisibility fromName(@NotNull String name) {
            // Linear scan with an exact, case-sensitive name match. "PUBLIC" yields PUBLIC, while
            // "public" or any unknown string yields null rather than throwing as valueOf would.
            for (ActivityVisibility visibility : ActivityVisibility.values()) {
                if (Intrinsics.areEqual(visibility.name(), name)) {
                    return visibility;
                }
            }
            return null;
        }

    }

}
