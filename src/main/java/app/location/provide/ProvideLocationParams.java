/*
 * Holds the settings for one user-location fetch: a PlaceDataSource, a timeout in milliseconds and
 * whether to check location bounds. The constructor takes a defaults mask so callers can ask for
 * default values instead of passing them. equals, hashCode and toString are value-based over all
 * three fields.
 */
package app.location.provide;

public final class ProvideLocationParams {
    @org.jetbrains.annotations.NotNull()
    public final features.permission.PlaceDataSource permissionEnsurer;
    public final long locationFetchTimeoutMilli;
    public final boolean checkLocationBounds;
    
    // Bit 2 of defaultsMask selects the default timeout, bit 4 the default bounds check.
    public ProvideLocationParams(@org.jetbrains.annotations.NotNull()
    features.permission.PlaceDataSource permissionEnsurer, long locationFetchTimeoutMilli, boolean checkLocationBounds, int defaultsMask) {
        super();
        this.permissionEnsurer = permissionEnsurer;
        // Example: mask 6 gives a 5000 ms timeout and bounds checking on, whatever was passed.
        // Mask 0 keeps both given values. Bit 1 is never read, so the PlaceDataSource is always
        // stored as passed.
        this.locationFetchTimeoutMilli = (defaultsMask & 2) != 0 ? 5000L : locationFetchTimeoutMilli;
        this.checkLocationBounds = (defaultsMask & 4) != 0 ? true : checkLocationBounds;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.location.provide.ProvideLocationParams)) {
            return false;
        }
        app.location.provide.ProvideLocationParams params = (app.location.provide.ProvideLocationParams) other;
        // Two params objects are equal only when all three fields match, with the PlaceDataSource
        // compared by its own equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(permissionEnsurer, params.permissionEnsurer)
                && locationFetchTimeoutMilli == params.locationFetchTimeoutMilli
                && checkLocationBounds == params.checkLocationBounds;
    }
    
    @java.lang.Override()
    public int hashCode() {
        int result = permissionEnsurer.hashCode();
        // Long.hashCode folds the 64-bit timeout into an int. Each step multiplies by 31 before
        // adding the next field, so equal params always hash the same.
        result = result * 31 + java.lang.Long.hashCode(locationFetchTimeoutMilli);
        return result * 31 + (checkLocationBounds ? 1 : 0);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // The printed label is ProvideUserLocationParams, not the class name, which matters when
        // searching logs.
        return "ProvideUserLocationParams(permissionEnsurer=" + permissionEnsurer + ", locationFetchTimeoutMilli="
                + locationFetchTimeoutMilli + ", checkLocationBounds=" + checkLocationBounds + ")";
    }
}
