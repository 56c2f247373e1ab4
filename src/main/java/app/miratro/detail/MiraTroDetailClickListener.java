/*
 * Click handler that sends the view model's current MiraTroWithLocation through the view model's
 * open event, so observers of that event react to the click.
 */
package app.miratro.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.base.SingleLiveEvent;

import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import uk.co.norralio.getoutside.features.miraTroDetail.MiraTroDetailFragment;

public final class MiraTroDetailClickListener implements View.OnClickListener {
	public final MiraTroDetailFragment fragment;

	public MiraTroDetailClickListener(MiraTroDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		MiraTroDetailFragment fragment = this.fragment;
		int defaultValue = MiraTroDetailFragment.DEFAULT_VALUE;
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		HomeViewModel viewModel = fragment.getViewModel();
		SingleLiveEvent<MiraTroWithLocation> openEvent = viewModel.openMiraTroEvent;
		MiraTroWithLocation location = viewModel.miraTroWithLocation;
		// The location must be set before any click. When it is still null the Kotlin helper
		// throws, so the throw below is never reached and the event keeps its old value.
		if (location == null) {
			Intrinsics.throwUninitializedPropertyAccessException("miraTroWithLocation");
			throw null;
		} else {
			openEvent.setValue(location);
		}
	}
}
