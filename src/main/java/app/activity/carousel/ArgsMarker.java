/*
 * Stateless empty type; the navigation action constructors take it as an extra parameter and
 * ignore it.
 */
package app.activity.carousel;

public class ArgsMarker {
}
