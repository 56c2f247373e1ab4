/*
 * Lets a type expose a string resource id as its label.
 */
package app.analytics;

import androidx.annotation.StringRes;

public interface LabelProvider {
    @StringRes
    int getLabelResId();
}
