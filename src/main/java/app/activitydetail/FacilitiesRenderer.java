/*
 * Fills the facilities carousel from a list of facility models. An empty list leaves the carousel
 * untouched. Otherwise the carousel is made visible and each facility becomes a HorizontalItem,
 * titled with its server name and showing the icon of the matching FacilityType. The items then go
 * into a themed text adapter set on the carousel's horizontal widget.
 */
package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import m.a.a.a.a.b.themedtext.ThemedTextItemAdapter;
import app.activities.search.FacilityType;
import search.model.FacilityModel;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.HorizontalItemsWidget;
import uk.co.norralio.getoutside.features.activityDetail.facilities.FacilitiesCarouselView;
import uk.os.getoutside.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FacilitiesRenderer extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    public FacilitiesRenderer(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        View view = this.fragment.getView();
        FacilitiesCarouselView facilitiesCarouselView = (FacilitiesCarouselView) (view == null ? null : view.findViewById(R.id.facilities_view));
        Intrinsics.checkNotNullExpressionValue(list, "facilitiesList");
        // Throws when the fragment has no view or the carousel is absent, and this happens before
        // the empty check, so even an empty list needs the view.
        Objects.requireNonNull(facilitiesCarouselView);
        Intrinsics.checkNotNullParameter(list, "it");
        // An empty list does not hide the carousel; its visibility stays as it was.
        if (!list.isEmpty()) {
            facilitiesCarouselView.setVisibility(View.VISIBLE);
            // The initial capacity is the list's size, since the input is a collection.
            ArrayList<HorizontalItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String name = ((FacilityModel) it.next()).name;
                Intrinsics.checkNotNullParameter(name, "serverEnumName");
                // Spaces become underscores before matching, so a server name "Picnic Area" is
                // compared as "Picnic_Area".
                String enumName = StringsKt.replace(name, " ", "_", false);
                FacilityType[] values = FacilityType.values();
                int length = values.length;
                int i2 = 0;
                FacilityType facilityType;
                // Match the server name against the enum names, falling back to UNKNOWN
                do {
                    if (i2 >= length) {
                        // Reached only when no constant matched, so unrecognised names still
                        // produce an item with the UNKNOWN icon.
                        facilityType = FacilityType.UNKNOWN;
                        break;
                    }
                    facilityType = values[i2];
                    i2++;
                } while (!StringsKt.equals(enumName, facilityType.name(), true));
                // The title keeps the raw server name, spaces included, and the facility icon is
                // passed as the left drawable.
                items.add(new HorizontalItem(name, null, facilityType.iconRes, 0, false, 24));
            }
            Context context = ((HorizontalItemsWidget) facilitiesCarouselView.findViewById(R.id.horizontal_facilities_widget)).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "horizontal_facilities_widget.context");
            // A new adapter replaces any earlier one on every non-empty render.
            ThemedTextItemAdapter themedTextItemAdapter = new ThemedTextItemAdapter(context, items, R.style.OsDetailActivityFacilityTextView, null);
            ((HorizontalItemsWidget) facilitiesCarouselView.findViewById(R.id.horizontal_facilities_widget)).setAdapter(themedTextItemAdapter);
        }
        return kotlin.Unit.INSTANCE;
    }
}
