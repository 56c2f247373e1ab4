/*
 * Outcomes of returning to the account settings screen, as three subclasses. Cancelled is a
 * singleton, Success carries a toast message, and Failure2 carries a dialog title, message and
 * button text. Success and Failure2 compare, hash and print by their string fields, so two results
 * with the same texts are equal.
 */
package app.home.accountsettings;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;

public abstract class AccountSettingsResult {

    /**
     * The marker argument is ignored. Subclasses pass null just to select this constructor.
     */
    public AccountSettingsResult(DefaultConstructorMarker marker) {
    }

    public static final class Cancelled extends AccountSettingsResult {
        @NotNull
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    public static final class Failure2 extends AccountSettingsResult {

        @NotNull
        public final String message;

        @NotNull
        public final String positiveButtonText;

        @NotNull
        public final String title;

        public Failure2(@NotNull String title, @NotNull String message, @NotNull String positiveButtonText) {
            super(null);
            this.title = title;
            this.message = message;
            this.positiveButtonText = positiveButtonText;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure2)) {
                return false;
            }
            Failure2 failure2 = (Failure2) obj;
            // Fields are compared in the order title, message, then button text, and the first
            // difference returns false.
            if (!Intrinsics.areEqual(this.title, failure2.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, failure2.message)) {
                return false;
            }
            return Intrinsics.areEqual(this.positiveButtonText, failure2.positiveButtonText);
        }

        @Override
        public int hashCode() {
            // Hashes title, message and button text, the same three fields equals compares, so
            // equal failures get equal hashes.
            return this.positiveButtonText.hashCode() + StringUtils.hashStringAndMultiply(this.message, this.title.hashCode() * 31, 31);
        }

        @Override
        @NotNull
        public String toString() {
            // The printed label is Failure rather than the class name Failure2, followed by the
            // three fields.
            StringBuilder builder = StringUtils.newBuilderWith("Failure(title=");
            builder.append(this.title);
            builder.append(", message=");
            builder.append(this.message);
            builder.append(", positiveButtonText=");
            return StringUtils.appendStringCharToString(builder, this.positiveButtonText, ')');
        }
    }

    public static final class Success extends AccountSettingsResult {

        @NotNull
        public final String message;

        public Success(@NotNull String message) {
            super(null);
            this.message = message;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // True only for another Success with an equal message. Null and other result types
            // fail the instanceof test and give false.
            return !(obj instanceof Success) ? false : Intrinsics.areEqual(this.message, ((Success) obj).message);
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder builder = StringUtils.newBuilderWith("Success(message=");
            return StringUtils.appendStringCharToString(builder, this.message, ')');
        }
    }

    public AccountSettingsResult() {
    }
}
