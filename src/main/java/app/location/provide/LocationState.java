/*
 * Models the stages of a user-location request as subclasses of one abstract type. Idle, Loading,
 * Done and Failed carry no data and each offers a shared INSTANCE. LocationOutOfBounds carries a
 * message and LocationReceived carries the fetched location. The two data-carrying states compare,
 * hash and print by value, while the four without data keep Object identity equality.
 */
package app.location.provide;

public abstract class LocationState {
    
    public LocationState() {
        super();
    }
    
    /**
     * Done has no equals override and a public constructor, so a separately built Done is not
     * equal to INSTANCE. Compare against INSTANCE or test with instanceof.
     */
    public static final class Done extends app.location.provide.LocationState {
        @org.jetbrains.annotations.NotNull()
        public static final app.location.provide.LocationState.Done INSTANCE = new app.location.provide.LocationState.Done();
        
        public Done() {
            super();
        }
    }
    
    public static final class Failed extends app.location.provide.LocationState {
        @org.jetbrains.annotations.NotNull()
        public static final app.location.provide.LocationState.Failed INSTANCE = new app.location.provide.LocationState.Failed();
        
        public Failed() {
            super();
        }
    }
    
    /**
     * The same identity rule as Done applies to Idle, Loading and Failed.
     */
    public static final class Idle extends app.location.provide.LocationState {
        @org.jetbrains.annotations.NotNull()
        public static final app.location.provide.LocationState.Idle INSTANCE = new app.location.provide.LocationState.Idle();
        
        public Idle() {
            super();
        }
    }
    
    public static final class Loading extends app.location.provide.LocationState {
        @org.jetbrains.annotations.NotNull()
        public static final app.location.provide.LocationState.Loading INSTANCE = new app.location.provide.LocationState.Loading();
        
        public Loading() {
            super();
        }
    }
    
    /**
     * Two out-of-bounds states with the same message text are equal, even when they are different
     * objects.
     */
    public static final class LocationOutOfBounds extends app.location.provide.LocationState {
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String message;
        
        public LocationOutOfBounds(@org.jetbrains.annotations.NotNull()
        java.lang.String message) {
            super();
            this.message = message;
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            // The identity test short-circuits the common case of comparing a state with itself.
            if (this == other) {
                return true;
            }
            if (!(other instanceof app.location.provide.LocationState.LocationOutOfBounds)) {
                return false;
            }
            app.location.provide.LocationState.LocationOutOfBounds state = (app.location.provide.LocationState.LocationOutOfBounds) other;
            // areEqual compares with String.equals, so the match is exact and case-sensitive.
            return kotlin.jvm.internal.Intrinsics.areEqual(message, state.message);
        }
        
        @java.lang.Override()
        public int hashCode() {
            // Hashing only the message keeps hashCode consistent with equals.
            return message.hashCode();
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            // Example: a message of "outside area" prints as LocationOutOfBounds(message=outside
            // area).
            return "LocationOutOfBounds(message=" + message + ")";
        }
    }
    
    public static final class LocationReceived extends app.location.provide.LocationState {
        @org.jetbrains.annotations.NotNull()
        public final uk.co.norralio.getoutside.core.interactor.location.LocationResponse locationResponse;
        
        public LocationReceived(@org.jetbrains.annotations.NotNull()
        uk.co.norralio.getoutside.core.interactor.location.LocationResponse locationResponse) {
            super();
            // The location is stored as given, so equality follows LocationResponse.equals.
            this.locationResponse = locationResponse;
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof app.location.provide.LocationState.LocationReceived)) {
                return false;
            }
            app.location.provide.LocationState.LocationReceived state = (app.location.provide.LocationState.LocationReceived) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(locationResponse, state.locationResponse);
        }
        
        @java.lang.Override()
        public int hashCode() {
            // Equal locations give equal hashes, provided LocationResponse keeps its own equals
            // and hashCode consistent.
            return locationResponse.hashCode();
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public java.lang.String toString() {
            return "LocationReceived(locationResponse=" + locationResponse + ")";
        }
    }
}
