/*
 * Empty class with no members or behavior.
 */
package app.home.navigation;

public class SettingsPlaceholder {
}
