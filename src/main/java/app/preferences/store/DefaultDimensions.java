/*
 * Gives fixed Dimensions values: top margin 11, bottom margin 5 and corner radius 19, as doubles
 * with no unit stated in code.
 */
package app.preferences.store;

import javax.inject.Inject;

public final class DefaultDimensions implements Dimensions {

    @Inject
    public DefaultDimensions() {}

    @Override
    public double getTopMargin() {
        return 11.0;
    }

    @Override
    public double getBottomMargin() {
        return 5.0;
    }

    @Override
    public double getCornerRadius() {
        return 19.0;
    }
}
