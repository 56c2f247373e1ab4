/*
 * Single callback, onRefresh, with no arguments and no result.
 */
package app.home.adapter2;

public interface RefreshListener {
    void onRefresh();
}
