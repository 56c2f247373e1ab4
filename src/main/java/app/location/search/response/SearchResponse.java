/*
 * Wraps the list of results that Gson reads from the JSON "value" key. LocationSearchMapper
 * iterates the list through getItems. Equality, hashing and printing follow the list contents.
 */
package app.location.search.response;

public final class SearchResponse {
    /**
     * Gson sets this field by reflection, so a response without a "value" key leaves it null.
     * getItems then returns null, and hashCode throws NullPointerException.
     */
    @org.jetbrains.annotations.NotNull()
    @com.google.gson.annotations.SerializedName(value = "value")
    private java.util.List<app.location.search.response.SearchResponseItem> items;
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<app.location.search.response.SearchResponseItem> getItems() {
        return items;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.location.search.response.SearchResponse)) {
            return false;
        }
        app.location.search.response.SearchResponse response = (app.location.search.response.SearchResponse) other;
        // Lists compare element by element in order, so the same items in a different order make
        // the responses unequal.
        return kotlin.jvm.internal.Intrinsics.areEqual(items, response.items);
    }
    
    @java.lang.Override()
    public int hashCode() {
        // List hashCode combines each element's hash in order, which keeps it consistent with the
        // ordered equals above.
        return items.hashCode();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "LocationSearchResponse(items=" + items + ")";
    }
}
