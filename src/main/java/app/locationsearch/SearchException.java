/*
 * An exception carrying a required message and cause, stored both in the Throwable superclass and
 * in its own fields. getMessage returns the field. equals and hashCode compare the message and
 * cause, so two instances built from the same pair are equal.
 */
package app.locationsearch;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchException extends Exception {

    @NotNull
    public final String message;
    @NotNull
    public final Throwable cause;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchException)) {
            return false;
        }
        SearchException searchException = (SearchException)obj;
        if (!Intrinsics.areEqual(this.message, searchException.message)) {
            return false;
        }
        // Causes go through their own equals. For a Throwable class that does not override it,
        // this means they must be the same instance.
        if (!Intrinsics.areEqual(this.cause, searchException.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode() * 31 + this.cause.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The text's prefix is not this class's name, and it labels the cause as exception.
        return "LocationSearchViewModelException(message=" + this.message + ", exception=" + this.cause + ')';
    }

    public SearchException(@NotNull String message, @NotNull Throwable exception) {
        // The superclass receives the same pair, so Throwable's getCause returns the same object
        // as the cause field.
        super(message, exception);
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.message = message;
        this.cause = exception;
    }

    @Override
    @NotNull
    public String getMessage() {
        return this.message;
    }
}
