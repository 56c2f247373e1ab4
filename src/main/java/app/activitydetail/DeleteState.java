/*
 * Models the states of a delete operation as subclasses: a singleton Initial, and Loading,
 * DeleteSuccess and DeleteFailure, each holding a non-null message. The three message states
 * compare, hash and print by their message alone, so two states of the same kind with equal text
 * are equal. Initial keeps identity equality and is used through its shared INSTANCE.
 */
package app.activitydetail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;

public abstract class DeleteState {

    /**
     * equals is not overridden, so a separately constructed Initial is not equal to INSTANCE.
     */
    public static final class Initial extends DeleteState {
        @NotNull
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super(null);
        }
    }

    public static final class Loading extends DeleteState {

        @NotNull
        public final String message;

        /**
         * A null message throws at construction, which is why hashCode can call message.hashCode()
         * without a guard.
         */
        public Loading(@NotNull String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // The class is final, so only Loading objects pass this instanceof test.
            if (!(obj instanceof Loading)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((Loading) obj).message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        @NotNull
        public String toString() {
            return StringUtils.appendStringCharToString(StringUtils.newBuilderWith("Loading(message="), this.message, ')');
        }
    }

    public static final class DeleteSuccess extends DeleteState {

        @NotNull
        public final String message;

        public DeleteSuccess(@NotNull String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Because each subclass tests instanceof its own final type, a DeleteSuccess never
            // equals a Loading or DeleteFailure with the same message.
            if (!(obj instanceof DeleteSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((DeleteSuccess) obj).message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        @NotNull
        public String toString() {
            return StringUtils.appendStringCharToString(StringUtils.newBuilderWith("DeleteSuccess(message="), this.message, ')');
        }
    }

    public static final class DeleteFailure extends DeleteState {

        @NotNull
        public final String message;

        /**
         * Same shape as the other message states; the message is fixed at construction and cannot
         * change.
         */
        public DeleteFailure(@NotNull String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteFailure)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((DeleteFailure) obj).message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        @NotNull
        public String toString() {
            return StringUtils.appendStringCharToString(StringUtils.newBuilderWith("DeleteFailure(message="), this.message, ')');
        }
    }

    public DeleteState() {
    }

    /**
     * Subclasses call this overload with null; the marker argument is ignored and it behaves like
     * the no-argument constructor.
     */
    public DeleteState(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
