/*
 * Closed set of states an upload passes through: idle, loading with a message, submitted with the
 * server's image URL response, or failed with a title and message. Observers tell the states apart
 * by type; each data-bearing state has value equality on its fields and a readable string form.
 * Idle relies on a shared instance rather than value equality.
 */
package app.activitydetail.photos.addphoto;

import m.a.a.a.c.j.s.model.ImageUrlResponse;
import app.util.text.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Upload States
 */
public abstract class UploadState {

    /**
     * The marker argument is ignored; every subclass passes null to it, so the two constructors
     * behave identically.
     */
    public UploadState(DefaultConstructorMarker marker) {}

    public UploadState() {}

    /**
     * Idle state.
     */
    public static final class Idle extends UploadState {

        /**
         * Idle does not override equals, so two Idle objects are equal only if they are the same
         * object; compare against INSTANCE and reuse it rather than creating new ones.
         */
        @NotNull
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super((DefaultConstructorMarker)null);
        }
    }

    /**
     * Loading state with a message.
     */
    public static final class Loading extends UploadState {

        @NotNull
        public final String message;

        /**
         * Message is required non-null; an empty string is accepted.
         */
        public Loading(@NotNull String message) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        /**
         * Two loading states are equal when their messages match, so re-emitting the same text
         * gives an equal state.
         */
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Loading)) {
                return false;
            } else {
                Loading loading = (Loading)other;
                return Intrinsics.areEqual(this.message, loading.message);
            }
        }

        public final int hashCode() {
            return this.message.hashCode();
        }

        @NotNull
        public final String toString() {
            // Renders as Loading(message=…).
            return StringUtils.appendStringCharToString(StringUtils.newBuilderWith("Loading(message="), this.message, ')');
        }
    }

    /**
     * Upload [ImageUrlResponse] is available.
     */
    public static final class Submitted extends UploadState {

        @NotNull
        public final ImageUrlResponse response;

        /**
         * The response must be non-null; equality and hashing delegate to the response's own
         * equals and hashCode.
         */
        public Submitted(@NotNull ImageUrlResponse response) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(response, "response");
            this.response = response;
        }

        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Submitted)) {
                return false;
            } else {
                Submitted submitted = (Submitted)other;
                return Intrinsics.areEqual(this.response, submitted.response);
            }
        }

        public final int hashCode() {
            return this.response.hashCode();
        }

        @NotNull
        public final String toString() {
            // The printed label is PhotoSubmitted, not the class name Submitted, so logs show that
            // label.
            return StringUtils.newBuilderWith("PhotoSubmitted(response=")
                    .append(this.response)
                    .append(')')
                    .toString();
        }
    }

    /**
     * Error state.
     */
    public static final class Error extends UploadState {
        @NotNull
        public final String title;

        @NotNull
        public final String message;

        /**
         * Both strings must be non-null; either may be empty.
         */
        public Error(@NotNull String title, @NotNull String message) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            this.title = title;
            this.message = message;
        }

        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Error)) {
                return false;
            } else {
                Error error = (Error)other;
                // Equal only when both title and message match.
                if (!Intrinsics.areEqual(this.title, error.title)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.message, error.message);
                }
            }
        }

        public final int hashCode() {
            int result = this.title.hashCode();
            // Combined as title*31 + message with wrapping overflow; e.g. hashes 1 and 2 give 33.
            return result * 31 + this.message.hashCode();
        }

        @NotNull
        public final String toString() {
            // Renders as Error(title=…, message=…).
            return StringUtils.appendStringCharToString(StringUtils.newBuilderWith("Error(title=")
                            .append(this.title)
                            .append(", message="),
                    this.message, ')');
        }
    }
}
