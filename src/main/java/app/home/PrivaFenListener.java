package app.home;

import app.home.privafen.PrivaFenItem;

/**
 * Callbacks for selections in the Get Inspired list.
 */
public interface PrivaFenListener {
    void onPrivaFenWebsiteSelected();

    void onInspiredItemSelected(@j0.d.a.f PrivaFenItem privaFenItem);
}
