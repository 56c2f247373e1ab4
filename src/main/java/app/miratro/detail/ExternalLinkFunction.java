package app.miratro.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.extensions.ExtensionsKt;

import uk.co.norralio.getoutside.features.miraTroDetail.MiraTroDetailFragment;

import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExternalLinkFunction extends FunctionReferenceImpl implements Function1 {
	public ExternalLinkFunction(Object receiver) {
		// Bound to the fragment's onExternalLinkClick. The receiver must be a
		// MiraTroDetailFragment, because it is cast back on every call.
		super(1, receiver, MiraTroDetailFragment.class, "onExternalLinkClick", "onExternalLinkClick(Ljava/lang/String;)V", 0);
	}

	@Override
	public Object invoke(Object value) {
		String link = (String) value;
		Intrinsics.checkNotNullParameter(link, "p0");
		MiraTroDetailFragment fragment = (MiraTroDetailFragment) this.receiver;
		// Replace any dialog that is still showing
		AppCompatDialog dialog = fragment.externalLinkDialog;
		if (dialog != null) {
			dialog.dismiss();
		}
		(fragment.externalLinkDialog = ExtensionsKt.showWebLinkDialog(fragment, link)).show();
		return Unit.INSTANCE;
	}
}
