package app.account;

/**
 * Marker type used only as a constructor parameter of the navigation directions.
 */
public class MapViewModel {
}
