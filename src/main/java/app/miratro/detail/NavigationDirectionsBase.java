/*
 * Empty type taken as the last parameter by direction constructors.
 */
package app.miratro.detail;

public class NavigationDirectionsBase {
}
