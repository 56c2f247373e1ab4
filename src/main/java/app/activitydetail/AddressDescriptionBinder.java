/*
 * Fills the address row of the detail screen once the full address is known. The view model
 * decides which widget is used: route activities use the route-directions description, and other
 * activities use the plain address description. The widget is shown, its subtitle becomes an
 * upper-cased get-directions prompt in the primary colour, and its title becomes the address. A
 * tap on it opens location options of the route or point kind. The map preview description is also
 * wired to open the full-screen map for the same location.
 */
package app.activitydetail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.location.options.LocationOptionsClickListener;
import app.location.options.LocationOptionsType;
import app.extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.DetailsDescriptionWidget;
import uk.os.getoutside.R;

public final class AddressDescriptionBinder extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        LocationFullAddress fullAddress = (LocationFullAddress) obj;
        DetailsDescriptionWidget detailsDescriptionWidget;
        if (this.fragment.getViewModel().isRouteActivity()) {
            View view = this.fragment.getView();
            detailsDescriptionWidget = view != null ? view.findViewById(R.id.descriptionRouteDirections) : null;
        } else {
            View view2 = this.fragment.getView();
            detailsDescriptionWidget = view2 != null ? view2.findViewById(R.id.description_address) : null;
        }
        // Null when the fragment has no view, and the calls on it below then throw.
        DetailsDescriptionWidget addressView = detailsDescriptionWidget;
        ActivityDetailFragment activityDetailFragment = this.fragment;
        ExtensionsKt.setVisibleOrGone(addressView, true);
        TextView subtitle = addressView.getSubtitleTextView();
        ExtensionsKt.show(subtitle);
        String string = activityDetailFragment.getString(R.string.get_directions);
        // toUpperCase() without an argument uses the device's default locale.
        String upperCase = string.toUpperCase();
        subtitle.setText(upperCase);
        Context requireContext = activityDetailFragment.requireContext();
        int colorInt = ExtensionsKt.getColorInt(requireContext, R.color.primary);
        subtitle.setTextColor(colorInt);
        // Sets the subtitle to fully opaque, whatever alpha the widget had given it before.
        subtitle.setAlpha(1.0f);
        addressView.setTitleText(fullAddress.address);
        LocationOptionsType navigationOptions;
        // Both option types wrap the same location response; only the kind differs, and it follows
        // the same isRouteActivity test that chose the widget above.
        if (activityDetailFragment.getViewModel().isRouteActivity()) {
            navigationOptions = new LocationOptionsType.RouteLocationOption(fullAddress.locationResponse);
        } else {
            navigationOptions = new LocationOptionsType.LocationOption(fullAddress.locationResponse);
        }
        FragmentActivity requireActivity = activityDetailFragment.requireActivity();
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        addressView.setOnClickListener(new LocationOptionsClickListener(requireActivity, navigationOptions));
        // The map-preview widget is looked up again from the view and throws if the view is gone;
        // its tap opens the full-screen map through LocationClickListener.
        View v = activityDetailFragment.getView();
        ((DetailsDescriptionWidget) (v != null ? v.findViewById(R.id.descriptionMapPreview) : null)).setOnClickListener(new LocationClickListener(activityDetailFragment, fullAddress));
        return Unit.INSTANCE;
    }

    public AddressDescriptionBinder(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
