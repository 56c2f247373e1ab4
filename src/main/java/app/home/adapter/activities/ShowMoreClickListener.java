package app.home.adapter.activities;

import android.view.View;

public final class ShowMoreClickListener implements View.OnClickListener {
    public final e0.w0.u.a callback;

    public ShowMoreClickListener(e0.w0.u.a callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        e0.w0.u.a callback = this.callback;
        // A null callback turns the click into a no-op.
        if (callback != null) {
            callback.c();
        }
    }
}
