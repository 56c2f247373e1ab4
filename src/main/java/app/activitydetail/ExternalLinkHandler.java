/*
 * Bound function reference: invoking it with a string passes that string and the bound
 * ActivityDetailFragment to ActivityDetailFragment.showProgressDialog, then returns Unit.
 */
package app.activitydetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class ExternalLinkHandler extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object p0) {
        String p1 = (String) p0;
        Intrinsics.checkNotNullParameter(p1, "p0");
        ActivityDetailFragment.showProgressDialog((ActivityDetailFragment) this.receiver, p1);
        return Unit.INSTANCE;
    }

    public ExternalLinkHandler(Object p1) {
        // Records the receiver, the reference name and the JVM signature as metadata for the
        // Kotlin reference's equality, string form and reflection; the arity is 1.
        super(1, p1, ActivityDetailFragment.class, "showExternalLinkDialog", "showExternalLinkDialog(Ljava/lang/String;)V", 0);
    }
}
