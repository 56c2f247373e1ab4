package app.getoutside.mobile.main.core.filters;

import androidx.annotation.StringRes;

/**
 * A filter a screen is named after: the map screen's analytics name is built from the filter's
 * title (uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter is one).
 */
public interface TitledFilter {
    /** The name the filter goes by in screen names. */
    @StringRes
    int getTitleRes();
}
