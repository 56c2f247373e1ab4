/*
 * Read-only set of three layout measures as doubles: top margin, bottom margin and corner radius.
 */
package app.preferences.store;

public interface Dimensions {
    double getTopMargin();

    double getBottomMargin();

    double getCornerRadius();
}
