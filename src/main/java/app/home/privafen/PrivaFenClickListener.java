package app.home.privafen;

import android.view.View;

import app.home.PrivaFenListener;

/**
 * Any click is forwarded to onPrivaFenWebsiteSelected; the clicked view is not read.
 */
public final class PrivaFenClickListener implements View.OnClickListener {
    public final PrivaFenListener listener;

    @Override
    public final void onClick(View v) {
        listener.onPrivaFenWebsiteSelected();
    }

    public PrivaFenClickListener(PrivaFenListener listener) {
        this.listener = listener;
    }
}
