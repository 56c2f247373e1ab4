package addreview.photo;

import android.net.Uri;

import e0.i0_2;
import e0.w0.u.l;
import e0.w0.v.j;
import e0.w0.v.k;

/**
 * Shared callback that accepts a Uri and does nothing further with it.
 */
public final class IgnoreUriCallback extends k implements l {
    public static final IgnoreUriCallback INSTANCE = new IgnoreUriCallback();

    public IgnoreUriCallback() {
        super(1);
    }

    @Override
    public final Object n(Object obj) {
        j.e((Uri) obj, "it");
        return i0_2.a;
    }
}
