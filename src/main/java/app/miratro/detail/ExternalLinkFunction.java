package app.miratro.detail;

import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;

import app.extensions.ExtensionsKt;

import uk.co.norralio.getoutside.features.miraTroDetail.MiraTroDetailFragment;

import z.c.c.t;

public final class ExternalLinkFunction extends e0.w0.v.i implements l {
	public ExternalLinkFunction(Object receiver) {
		// Bound to the fragment's onExternalLinkClick. The receiver must be a
		// MiraTroDetailFragment, because it is cast back on every call.
		super(1, receiver, MiraTroDetailFragment.class, "onExternalLinkClick", "onExternalLinkClick(Ljava/lang/String;)V", 0);
	}

	@Override
	public Object n(Object value) {
		String link = (String) value;
		Intrinsics.checkNotNullParameter(link, "p0");
		MiraTroDetailFragment fragment = (MiraTroDetailFragment) this.g;
		// Replace any dialog that is still showing
		t dialog = fragment.externalLinkDialog;
		if (dialog != null) {
			dialog.dismiss();
		}
		(fragment.externalLinkDialog = ExtensionsKt.createExternalLinkDialog(fragment, link)).show();
		return Unit.INSTANCE;
	}
}
