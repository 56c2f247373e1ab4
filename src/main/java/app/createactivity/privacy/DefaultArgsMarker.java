/*
 * An empty type passed as an ignored extra constructor parameter to navigation argument classes.
 */
package app.createactivity.privacy;

public class DefaultArgsMarker {
}
