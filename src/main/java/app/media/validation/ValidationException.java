/*
 * Defines the failures MediaValidator can throw as a checked exception family: a missing file, a
 * generic failure with optional message and cause, a ratio over the limit, and an unsupported MIME
 * type. Every subtype except FileNotFound overrides equals to compare by its data fields. In the
 * int-mask constructors, bit 1 replaces the message with null; in Failure, bit 2 does the same for
 * the cause.
 */
package app.media.validation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public abstract class ValidationException extends Exception {

    public static final class FileNotFound extends ValidationException {
        /**
         * There is no equals override, so only this same instance compares equal to it.
         */
        public static final FileNotFound instance = new FileNotFound();

        public FileNotFound() {
            // Mask 2 with a null cause: the message is kept and no cause is passed to Exception.
            super("file not found", null, 2);
        }
    }

    public static final class Failure extends ValidationException {
        @Nullable
        public final String message;
        @Nullable
        public final Throwable cause;

        /**
         * For example, Failure(null, e, 1) keeps only the cause e, Failure("failed to decode
         * image", null, 2) keeps only the message, and mask 3 clears both.
         */
        public Failure(String message, Throwable cause, int mask) {
            // Passing null as the third argument selects the marker constructor, which hands
            // message and cause straight to Exception.
            super((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause, null);
            // The fields mirror what was given to Exception, and getMessage and getCause below
            // return these fields.
            this.message = (mask & 1) != 0 ? null : message;
            this.cause = (mask & 2) != 0 ? null : cause;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof Failure) {
                    Failure failure = (Failure) obj;
                    // Value equality on message and cause; the cause itself is compared with its
                    // own equals.
                    if (Intrinsics.areEqual(this.message, failure.message) && Intrinsics.areEqual(this.cause, failure.cause)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int messageHash;
            String str = this.message;
            int causeHash = 0;
            if (str != null) {
                messageHash = str.hashCode();
            } else {
                messageHash = 0;
            }
            int result = messageHash * 31;
            Throwable th = this.cause;
            if (th != null) {
                causeHash = th.hashCode();
            }
            return result + causeHash;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Failure(message=");
            sb.append(this.message);
            sb.append(", cause=");
            sb.append(this.cause);
            sb.append(")");
            return sb.toString();
        }

        public Failure() {
            // Mask 3 clears both, giving a Failure with a null message and a null cause.
            this(null, null, 3);
        }

        @Override // java.lang.Throwable
        @Nullable
        public Throwable getCause() {
            return this.cause;
        }

        @Override // java.lang.Throwable
        @Nullable
        public String getMessage() {
            return this.message;
        }
    }

    public static final class InvalidRatio extends ValidationException {
        public final double actualRatio;

        public InvalidRatio(double actualRatio) {
            // The ratio is also embedded in the message, e.g. "invalid ratio 2.5".
            super("invalid ratio " + actualRatio, null, 2);
            this.actualRatio = actualRatio;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof InvalidRatio) {
                    // Double.compare makes equality agree with the bit-based hashCode below,
                    // including for NaN.
                    if (Double.compare(this.actualRatio, ((InvalidRatio) obj).actualRatio) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            long doubleToLongBits = Double.doubleToLongBits(this.actualRatio);
            return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("InvalidRatio(actualRatio=");
            sb.append(this.actualRatio);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class UnsupportedMimeType extends ValidationException {
        @NotNull
        public final String actualMimeType;

        public UnsupportedMimeType(@NotNull String actualMimeType) {
            // The message is "unsupported mime type " plus the found string, e.g. "unsupported
            // mime type none".
            super("unsupported mime type " + actualMimeType, null, 2);
            this.actualMimeType = actualMimeType;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (obj instanceof UnsupportedMimeType) {
                    if (Intrinsics.areEqual(this.actualMimeType, ((UnsupportedMimeType) obj).actualMimeType)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.actualMimeType;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("UnsupportedMimeType(actualMimeType=");
            sb.append(this.actualMimeType);
            sb.append(")");
            return sb.toString();
        }
    }

    public ValidationException(String str, Throwable th, int i) {
        // Bit 1 of i replaces the message with null; the message then reaches Exception with a
        // null cause.
        super((i & 1) != 0 ? null : str, null);
        if ((i & 2) != 0) {
            th = null;
        }
    }

    public ValidationException(String str, Throwable th, DefaultConstructorMarker marker) {
        super(str, th);
    }
}
