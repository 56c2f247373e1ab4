package app.passwordreminder;

/**
 * Marker parameter type for the navigation directions' constructors.
 */
public class ConstructorMarker {
}
