package app.activity.detail.reviews;

/** Marker type passed to the navigation action constructors. */
public class NavigationDefaults {
}
