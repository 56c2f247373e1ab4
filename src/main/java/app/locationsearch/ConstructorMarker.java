/*
 * Empty class with no members; the navigation direction constructors accept and ignore it.
 */
package app.locationsearch;

public class ConstructorMarker {
}
