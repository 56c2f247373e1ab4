/*
 * Empty class with no members, accepted by NavigateToSearchResultsAction's constructor.
 */
package app.filtersearch;

public class NavigationMarker {
}
