/*
 * Defines the outcomes a choose-home-location screen can report: three stateless marker events,
 * each exposing a shared INSTANCE, and two value events that carry either a new location or an
 * error message. The value events compare and hash by their single payload field, so two events
 * built from equal payloads are equal. The marker events keep Object's identity equality, so an
 * event only equals the exact same object.
 */
package app.home.location;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;

public abstract class ChooseHomeLocationEvent {
    /**
     * The constructor is public, so a freshly built Loading is a different object from INSTANCE
     * and not equal to it under the inherited equals; match on the type when a caller may have
     * built its own.
     */
    public static final class Loading extends ChooseHomeLocationEvent {
        @NotNull
        public final static Loading INSTANCE = new Loading();
        public Loading() {
            super();
        }
    }

    /** Success event carrying the new user home location. */
    public static final class SuccessWithGoToHomeScreen extends ChooseHomeLocationEvent {
        @NotNull
        public final UserLocation newUserHomeLocation;

        public SuccessWithGoToHomeScreen(@NotNull UserLocation newUserHomeLocation) {
            super();
            // A null location is rejected at construction, which lets equals, hashCode and
            // toString read the field without null checks.
            Intrinsics.checkNotNullParameter(newUserHomeLocation, "newUserHomeLocation");
            this.newUserHomeLocation = newUserHomeLocation;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SuccessWithGoToHomeScreen)) {
                return false;
            } else {
                SuccessWithGoToHomeScreen that = (SuccessWithGoToHomeScreen)other;
                if (!Intrinsics.areEqual(this.newUserHomeLocation, that.newUserHomeLocation)) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The hash is just the location's hash, which stays consistent with equals because
            // equals compares only that field.
            return this.newUserHomeLocation.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return new StringBuilder("SuccessWithGoToHomeScreen(newUserHomeLocation=").append(this.newUserHomeLocation).append(')').toString();
        }
    }

    public static final class Cancelled extends ChooseHomeLocationEvent {
        @NotNull
        public final static Cancelled INSTANCE = new Cancelled();
        public Cancelled() {
            super();
        }
    }

    public static final class Dismissed extends ChooseHomeLocationEvent {
        @NotNull
        public final static Dismissed INSTANCE = new Dismissed();
        public Dismissed() {
            super();
        }
    }

    public static final class Error extends ChooseHomeLocationEvent {
        @NotNull
        public final String message;

        public Error(@NotNull String message) {
            super();
            // Null messages are refused here for the same reason as the location above, so
            // hashCode can call message.hashCode() directly.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Error)) {
                return false;
            } else {
                Error that = (Error)other;
                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                }
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Two Error events with the same text, for example "x", are equal and hash alike, so
            // repeated identical failures cannot be told apart by equality.
            return this.message.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return new StringBuilder("Error(message=").append(this.message).append(')').toString();
        }
    }
}
