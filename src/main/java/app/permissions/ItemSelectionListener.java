/*
 * Callback for list items reporting selection or removal by index.
 */
package app.permissions;

public interface ItemSelectionListener {
    void onItemRemoved(int index);

    void onItemSelected(int index);
}
