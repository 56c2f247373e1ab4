/*
 * A shared, stateless callback that accepts a Uri, checks that it is not null, and does nothing
 * else. The single INSTANCE serves wherever a Uri handler is required but no action is wanted.
 */
package addreview.photo;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreUriCallback extends Lambda implements Function1 {
    public static final IgnoreUriCallback INSTANCE = new IgnoreUriCallback();

    public IgnoreUriCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Uri) obj, "it");
        return Unit.INSTANCE;
    }
}
