/*
 * Represents one location search result as read by Gson: a name, a SearchPoint and a
 * SearchAddress. getDisplayName builds a result's label from the name and address. getLocation
 * exposes the point whose coordinates LocationSearchMapper turns into a LocationResponse. equals,
 * hashCode and toString are value-based over the three fields.
 */
package app.location.search.response;

public final class SearchResponseItem {
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "name")
    private java.lang.String name;
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "location")
    private uk.co.norralio.search.SearchPoint location;
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "address")
    private app.location.search.response.SearchAddress address;
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.location.search.response.SearchResponseItem)) {
            return false;
        }
        app.location.search.response.SearchResponseItem item = (app.location.search.response.SearchResponseItem) other;
        // The three fields are compared in declaration order, and the address comparison uses
        // SearchAddress's value-based equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(name, item.name)
                && kotlin.jvm.internal.Intrinsics.areEqual(location, item.location)
                && kotlin.jvm.internal.Intrinsics.areEqual(address, item.address);
    }
    
    @java.lang.Override()
    public int hashCode() {
        // A name, location or address missing from the JSON is left null by Gson, and this line
        // then throws NullPointerException.
        int result = name.hashCode();
        result = result * 31 + location.hashCode();
        return result * 31 + address.hashCode();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "LocationSearchResponseItem(name=" + name + ", location=" + location + ", address=" + address + ")";
    }
    
    // The name is suffixed with the city, or with the county when there is no city.
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getDisplayName() {
        // Example: name "Harbour" with city "Bristol" gives "Harbour, Bristol". With an empty city
        // and county "Devon" it gives "Harbour, Devon". With both null or empty, it gives
        // "Harbour" alone.
        if (address.getCity() != null && address.getCity().length() > 0) {
            return name + ", " + address.getCity();
        }
        // An empty string counts the same as null here, so a present but empty county also falls
        // through to the bare name.
        if (address.getCounty() != null && address.getCounty().length() > 0) {
            return name + ", " + address.getCounty();
        }
        return name;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final uk.co.norralio.search.SearchPoint getLocation() {
        // The point is returned directly, and LocationSearchMapper reads its coordinate array from
        // it.
        return location;
    }
}
