/*
 * Turns a parsed location search response into result items, one per response item and in the same
 * order. Each item's first two coordinates become a LocationResponse, and its label comes from
 * SearchResponseItem.getDisplayName. The query is copied unchanged into every result, and a result
 * is flagged when it matches the user's current location.
 */
package app.home.mapper;

public final class LocationSearchMapper {
    
    @javax.inject.Inject()
    public LocationSearchMapper() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.util.List<app.location.search.results.model.SearchItem.ResultItem> toSearchResults(@org.jetbrains.annotations.NotNull()
    app.location.search.response.SearchResponse response, @org.jetbrains.annotations.Nullable()
    uk.co.norralio.getoutside.core.interactor.location.UserLocation currentLocation, @org.jetbrains.annotations.NotNull()
    java.lang.String query) {
        // An empty item list yields an empty result list.
        java.util.ArrayList<app.location.search.results.model.SearchItem.ResultItem> results = new java.util.ArrayList<>();
        for (app.location.search.response.SearchResponseItem item : response.getItems()) {
            // Index 0 becomes the first LocationResponse argument and index 1 the second. An array
            // shorter than two throws ArrayIndexOutOfBoundsException.
            java.lang.Double[] coordinates = item.getLocation().getCoordinates();
            boolean isCurrentLocation = false;
            uk.co.norralio.getoutside.core.interactor.location.LocationResponse location =
                    new uk.co.norralio.getoutside.core.interactor.location.LocationResponse(coordinates[0], coordinates[1]);
            java.lang.String displayName = item.getDisplayName();
            // A result is the current location when both its point and its name match.
            if (currentLocation != null) {
                boolean samePoint = kotlin.jvm.internal.Intrinsics.areEqual(location, currentLocation.locationResponse);
                // The name match ignores case, so "Leeds, Yorkshire" matches "leeds, yorkshire".
                // The point must still be equal under LocationResponse.equals.
                boolean sameName = kotlin.text.StringsKt.equals(displayName, currentLocation.readableName, true);
                if (samePoint && sameName) {
                    isCurrentLocation = true;
                }
            }
            // With a null currentLocation, every result is created with isCurrentLocation false.
            results.add(new app.location.search.results.model.SearchItem.ResultItem(displayName, location, query, isCurrentLocation));
        }
        return results;
    }
}
