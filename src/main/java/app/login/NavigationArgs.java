package app.login;

/**
 * Marker type for the directions' parameterised constructors.
 */
public class NavigationArgs {

}
