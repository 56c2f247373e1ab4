/*
 * Models the add-review screen's states as a fixed set of subclasses of one abstract base. Idle
 * and Dismissed are shared through static INSTANCE fields, ReviewSubmitted and SubmitReviewError
 * each carry a non-null message, and PhotoValidationError holds no fields. The two
 * message-carrying states compare and hash by their text alone, so two states of the same type
 * with the same text are equal.
 */
package addreview.photo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AddReviewState {
    /**
     * The marker argument is ignored; every subclass shown calls this form with null.
     */
    public AddReviewState(DefaultConstructorMarker marker) {
    }

    public AddReviewState() {
    }

    /**
     * Has no fields, so callers share INSTANCE; equality is left to identity.
     */
    public static final class Idle extends AddReviewState {
        @NotNull
        public static final Idle INSTANCE = new Idle();
        public Idle() {
            super(null);
        }
    }

    /**
     * Any two instances compare equal, since equals checks only the type; toString always reports
     * a null message.
     */
    public static final class PhotoValidationError extends AddReviewState {

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof PhotoValidationError)) return false;
            PhotoValidationError photoValidationError = (PhotoValidationError) other;
            if (!Intrinsics.areEqual((Object) null, null)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @NotNull
        @Override
        public String toString() {
            return "PhotoValidationError(message=null)";
        }
    }

    public static final class ReviewSubmitted extends AddReviewState {

        @NotNull
        public final String message;

        public ReviewSubmitted(@NotNull String message) {
            super(null);
            // Rejects a null message with an exception before the field is set, which lets
            // hashCode call message.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ReviewSubmitted)) return false;
            ReviewSubmitted reviewSubmitted = (ReviewSubmitted) other;
            // Equality rests on the message text alone: two ReviewSubmitted built from the same
            // string are equal and hash alike.
            if (!Intrinsics.areEqual(message, reviewSubmitted.message)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return new StringBuilder("ReviewSubmitted(message=").append(this.message).append(')').toString();
        }
    }

    public static final class SubmitReviewError extends AddReviewState {
        @NotNull
        public final String message;

        public SubmitReviewError(@NotNull String message) {
            super(null);
            // Same null guard as ReviewSubmitted; being a separate type, a SubmitReviewError never
            // equals a ReviewSubmitted with the same text.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof SubmitReviewError)) return false;
            SubmitReviewError submitReviewError = (SubmitReviewError) other;
            if (!Intrinsics.areEqual(message, submitReviewError.message)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            return new StringBuilder("SubmitReviewError(message=").append(this.message).append(')').toString();
        }
    }

    /**
     * Has no fields and is shared through INSTANCE, like Idle.
     */
    public static final class Dismissed extends AddReviewState {
        @NotNull
        public static final Dismissed INSTANCE = new Dismissed();
        public Dismissed() {
            super(null);
        }
    }
}
