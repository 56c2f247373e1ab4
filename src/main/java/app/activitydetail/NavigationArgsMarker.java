/*
 * Empty type with no members; AddReviewNavDirections accepts it as a constructor argument.
 */
package app.activitydetail;

public class NavigationArgsMarker {
}
