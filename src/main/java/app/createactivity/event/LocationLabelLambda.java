/*
 * Kotlin function object that takes a chosen location, sets the fragment's
 * createActivityLocationLabel text colour to neutral9, and shows the location's readableName in
 * that label.
 */
package app.createactivity.event;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.extensions.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.createActivity.event.CreateEventFragment;
import uk.os.getoutside.R;

public final class LocationLabelLambda extends Lambda<Unit> implements Function1<UserLocation, Unit> {
    public final CreateEventFragment fragment;

    public LocationLabelLambda(CreateEventFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(UserLocation userLocation) {
        // The label is looked up twice, once for the colour and once for the text; both lookups
        // need a non-null fragment view, or the cast result is null and the call throws
        // NullPointerException.
        View view = fragment.getView();
        TextView label = (AppCompatTextView) (view == null ? null
                : view.findViewById(R.id.createActivityLocationLabel));
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context context = fragment.requireContext();
        label.setTextColor(ExtensionsKt.getColorInt(context, R.color.neutral9));
        View currentView = fragment.getView();
        ((AppCompatTextView) (currentView != null ? currentView.findViewById(R.id.createActivityLocationLabel)
                : null)).setText(userLocation.readableName);
        return Unit.INSTANCE;
    }
}
