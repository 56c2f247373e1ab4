/*
 * Screen state model with four cases: Idle, Loading and Empty are stateless singletons, and Error
 * carries a message plus the state that came before it. The singletons compare by identity, while
 * Error compares by value over both fields. Two errors are therefore equal only if their whole
 * previousState chains are equal.
 */
package app.activitydetail;

import app.util.text.StringUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class UiState {
    public static final class Idle extends UiState {
        @NotNull
        public static final Idle INSTANCE;

        public Idle() {
            super(null);
        }

        static {
            // Created when the class is initialised. Since equals is identity, comparisons should
            // use INSTANCE.
            INSTANCE = new Idle();
        }
    }

    public static final class Loading extends UiState {
        @NotNull
        public static final Loading INSTANCE;

        public Loading() {
            super(null);
        }

        static {
            INSTANCE = new Loading();
        }
    }

    public static final class Empty extends UiState {
        @NotNull
        public static final Empty INSTANCE;

        public Empty() {
            super(null);
        }

        static {
            INSTANCE = new Empty();
        }
    }

    public static final class Error extends UiState {
        @NotNull
        public final String message;
        @Nullable
        public final UiState previousState;

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Error)) {
                return false;
            }
            Error error = (Error) object;
            if (!Intrinsics.areEqual(this.message, error.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previousState, error.previousState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 31-multiplier combination where a null previousState contributes 0, so Error("x",
            // null) hashes to "x".hashCode() * 31.
            return this.message.hashCode() * 31 + (this.previousState == null ? 0 : this.previousState.hashCode());
        }

        @Override
        @NotNull
        public String toString() {
            // previousState is printed through its own toString, so nested errors print nested.
            StringBuilder stringBuilder = StringUtils.newBuilderWith("Error(message=");
            stringBuilder.append(this.message).append(", previousState=");
            return stringBuilder.append(this.previousState).append(')').toString();
        }

        public Error(@NotNull String message, @Nullable UiState previousState) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
            this.previousState = previousState;
        }

    }

    public UiState() {
    }

    /**
     * Subclasses call this form with null; the marker argument is not used.
     */
    public UiState(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
