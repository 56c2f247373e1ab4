/*
 * Enumerates three activity kinds, each with a fixed lowercase plural label; HomeItem's
 * BottomSection stores one as its newActivityKind.
 */
package uk.co.norralio.getoutside.features.home.adapter.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum ActivityKind implements Serializable {
    ROUTE("routes"),
    PLACE("places"),
    EVENT("events");
    
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final String label;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    ActivityKind(String label) {
        this.label = label;
    }
}
