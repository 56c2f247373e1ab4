/*
 * Makes the provider label in the fragment's view visible and sets its text to the given string.
 * The label is looked up twice in the current view: once to show it and once to set the text.
 */
package app.activitydetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class ProviderLabelUpdater extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;
    @Override
    public Object invoke(Object obj) {
        String label = (String) obj;
        // A null label throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(label, "label");
        View view = this.fragment.getView();
        View view2 = null;
        View simpleProviderLabel;
        if (view == null) {
            simpleProviderLabel = null;
        } else {
            simpleProviderLabel = view.findViewById(uk.os.getoutside.R.id.simpleProviderLabel);
        }
        // Throws if the fragment has no view or the label is not found, before anything is shown.
        Intrinsics.checkNotNullExpressionValue(simpleProviderLabel, "simpleProviderLabel");
        ExtensionsKt.show(simpleProviderLabel);
        View view4 = this.fragment.getView();
        if (view4 != null) {
            view2 = view4.findViewById(uk.os.getoutside.R.id.simpleProviderLabel);
        }
        ((AppCompatTextView) view2).setText(label);
        return Unit.INSTANCE;
    }
    public ProviderLabelUpdater(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
