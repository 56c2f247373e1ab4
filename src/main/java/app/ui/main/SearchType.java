/*
 * The two kinds of search; Serializable so a value can go into a Bundle.
 */
package app.ui.main;

import java.io.Serializable;

public enum SearchType implements Serializable {
    LOCATION_SEARCH,
    FILTER_SEARCH
}
