package app.home;

import app.home.privafen.PrivaFenItem;
import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for selections in the Get Inspired list.
 */
public interface PrivaFenListener {
    void onPrivaFenWebsiteSelected();

    void onInspiredItemSelected(@NotNull PrivaFenItem privaFenItem);
}
