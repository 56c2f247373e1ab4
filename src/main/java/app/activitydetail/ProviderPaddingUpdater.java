/*
 * Sets the bottom padding of the fragment's provider information view to 20 dp, converted to
 * pixels for the fragment's context. The current left, top and right padding are kept. Each
 * invocation sets the same value, so repeated calls leave the padding unchanged.
 */
package app.activitydetail;

import android.content.Context;
import android.view.View;

import app.extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;

public final class ProviderPaddingUpdater extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        ActivityKind activityKind = (ActivityKind) obj;
        View view = this.fragment.getView();
        View providerInformation = view == null ? null : view.findViewById(R.id.providerInformation);

        // Throws if the fragment has no view or the provider information view is not found.
        Intrinsics.checkNotNullExpressionValue(providerInformation, "providerInformation");
        // requireContext throws if the fragment is not attached to a context.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

        int dpToPx = ExtensionsKt.dpToPx(requireContext, 20);
        providerInformation.setPadding(
                providerInformation.getPaddingLeft(),
                providerInformation.getPaddingTop(),
                providerInformation.getPaddingRight(),
                dpToPx);
        return Unit.INSTANCE;
    }

    public ProviderPaddingUpdater(ActivityDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
