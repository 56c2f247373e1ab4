/*
 * Callbacks for two selections: the website entry, and a HomeItem2 item.
 */
package app.home;

import app.home.model2.HomeItem2;
import org.jetbrains.annotations.NotNull;

public interface PrivaFenListener {
    void onPrivaFenWebsiteSelected();

    void onInspiredItemSelected(@NotNull HomeItem2 privaFenItem);
}
