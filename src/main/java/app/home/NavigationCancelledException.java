/*
 * A final CancellationException subtype with no state or methods of its own.
 */
package app.home;

import java.util.concurrent.CancellationException;

public final class NavigationCancelledException extends CancellationException { }
