package app.analytics;

import z.b.x0;

/**
 * Returns a string resource id, not label text; callers resolve it.
 */
public interface LabelProvider {
    @x0
    int getLabelResId();
}
