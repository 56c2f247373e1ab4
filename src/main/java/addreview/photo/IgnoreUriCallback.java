package addreview.photo;

import android.net.Uri;

import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkNotNullParameter((Uri) obj, "it");
        return Unit.INSTANCE;
    }
}
