/*
 * Shows a chosen location in the create-place location label. It changes the label's text colour
 * to neutral9 and sets the label's text to the location's readable name.
 */
package app.createplace.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.extensions.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.createActivity.place.CreatePlaceFragment;
import uk.os.getoutside.R;

public final class LocationLabelUpdater extends Lambda<Unit> implements Function1<UserLocation, Unit> {
    public final CreatePlaceFragment fragment;

    public LocationLabelUpdater(CreatePlaceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(UserLocation userLocation) {
        // Both lookups need the fragment's view. Without it they give null, and the setTextColor
        // call throws NullPointerException.
        View rootView = fragment.getView();
        TextView labelView = (AppCompatTextView) (rootView == null ? null : rootView.findViewById(R.id.createActivityLocationLabel));
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        Context context = fragment.requireContext();
        labelView.setTextColor(ExtensionsKt.getColorInt(context, R.color.neutral9));
        // The same label id is looked up a second time for the setText call.
        View view = fragment.getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.createActivityLocationLabel))).setText(userLocation.readableName);
        return Unit.INSTANCE;
    }
}
