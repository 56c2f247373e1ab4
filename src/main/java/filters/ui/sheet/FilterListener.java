/*
 * Callback through which the filter list reports the adapter position of a chosen option.
 */
package filters.ui.sheet;

public interface FilterListener {

    void onOptionSelected(int position);
}
