/*
 * Wraps another HomeAdapterListener and records analytics for some adapter events, then passes
 * every call on to the target. onItemBound and onItemSelected track a CAROUSEL_ITEM selection with
 * a bundle holding the position and a section name. onSectionClicked and onReset track SEE_ALL
 * with a title resource, and onSectionChanged and onItemClicked are forwarded untouched. Bundle
 * keys and section names are read from string resources through getResourceString, and
 * activityFilterAnalyticsNameRes picks the name resource for a filter.
 */
package app.home;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.StringRes;

import app.home.adapter2.HomeAdapterListener;
import app.home.model.DetailedItem;
import app.home.model.MiraTroDetail;

import app.extensions.ExtensionsKt;
import app.analytics.AnalyticsTracker;
import app.analytics.SelectionEvent;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;
import uk.os.getoutside.R;
import androidx.core.os.BundleKt;

public final class HomeAnalyticsListener implements HomeAdapterListener {
    public final @NotNull Resources resources;
    public final @NotNull AnalyticsTracker analytics;
    public final @NotNull HomeAdapterListener target;

    public HomeAnalyticsListener(@NotNull Resources resources, @NotNull AnalyticsTracker analytics, @NotNull HomeAdapterListener target) {
        this.resources = resources;
        this.analytics = analytics;
        this.target = target;
    }

    @Override
    public void onItemBound(@NotNull MiraTroDetail clickedItem, int position) {
        // Each bind is tracked as a CAROUSEL_ITEM selection, and the section entry is the fixed
        // things-to-do name rather than one derived from the item.
        Pair[] pAirArr = new Pair[2];

        String position_bundle_key = getResourceString(R.string.carousel_position_bundle_key);
        Integer value = position;
        final Pair pair = new Pair(position_bundle_key, value);
        pAirArr[0] = pair;

        String section_bundle_key = getResourceString(R.string.carousel_section_bundle_key);
        String things_to_do_analytics_name = getResourceString(R.string.things_to_do_analytics_name);
        pAirArr[1] = new Pair(section_bundle_key, things_to_do_analytics_name);

        // Both the keys and the values come from string resources, so the bundle's key names
        // change only with the resource files.
        Bundle values = BundleKt.bundleOf(pAirArr);
        analytics.trackSelection(SelectionEvent.CAROUSEL_ITEM, values);

        // Tracking runs before forwarding, so if trackSelection throws, the target never hears of
        // the bind.
        target.onItemBound(clickedItem, position);
    }

    @Override
    public void onItemSelected(@NotNull DetailedItem clickedItem, int position, @NotNull HomeSection section) {
        Pair[] pAirArr = new Pair[2];

        final Pair pair = new Pair(getResourceString(R.string.carousel_position_bundle_key), position);
        pAirArr[0] = pair;

        // the sections with ordinals 0 and 5 have their own analytics names
        int ordinal = section.ordinal();
        // The choice rests on HomeSection ordinals. Ordinal 0 gives the all-activities-nearby name
        // and ordinal 5 the my-activities name. Any other section goes through toActivityFilter
        // and activityFilterAnalyticsNameRes, so a section whose filter is AllEvents gets the
        // events name. Reordering the HomeSection constants changes which section lands on the two
        // special names.
        String sectionResourceString = getResourceString(ordinal != 0
                ? ordinal != 5 ? activityFilterAnalyticsNameRes(ExtensionsKt.toActivityFilter(section))
                : R.string.my_activities_analytics_name
                : R.string.all_activities_nearby_analytics_name);

        pAirArr[1] = new Pair(getResourceString(R.string.carousel_section_bundle_key), sectionResourceString);

        Bundle values = BundleKt.bundleOf(pAirArr);
        analytics.trackSelection(SelectionEvent.CAROUSEL_ITEM, values);

        target.onItemSelected(clickedItem, position, section);
    }

    @Override
    public void onSectionClicked(@NotNull HomeSection clickedItem) {
        // Unlike the carousel events, this passes the resource ID itself as the title rather than
        // a resolved string.
        int i = activityFilterAnalyticsNameRes(ExtensionsKt.toActivityFilter(clickedItem));
        analytics.trackSelectionWithTitle(SelectionEvent.SEE_ALL, i);
        target.onSectionClicked(clickedItem);
    }

    @Override
    public void onSectionChanged(int itemPosition, @NotNull HomeSection section) {
        target.onSectionChanged(itemPosition, section);
    }

    @Override
    public void onReset() {
        // A reset is recorded as a SEE_ALL selection titled with the things-to-do name.
        analytics.trackSelectionWithTitle(SelectionEvent.SEE_ALL, R.string.things_to_do_analytics_name);
        target.onReset();
    }

    @Override
    public void onItemClicked(@NotNull HomeItem item) {
        target.onItemClicked(item);
    }

    /**
     * Throws Resources.NotFoundException if the ID has no string in the current resources.
     */
    public final String getResourceString(@StringRes int resource) {
        String string = resources.getString(resource);
        return string;
    }

    public final int activityFilterAnalyticsNameRes(ActivityFilter activityFilter) {
        // AllRoutes, AllPlaces and AllEvents each have their own name. Any other filter falls to
        // the all-activities name, and so does null, because Intrinsics.areEqual is null-safe.
        return Intrinsics.areEqual(activityFilter, ActivityFilter.AllRoutes.INSTANCE) ? R.string.activity_filter_routes_analytics_name : Intrinsics.areEqual(activityFilter, ActivityFilter.AllPlaces.INSTANCE) ? R.string.activity_filter_places_analytics_name : Intrinsics.areEqual(activityFilter, ActivityFilter.AllEvents.INSTANCE) ? R.string.activity_filter_events_analytics_name : R.string.activity_filter_all_activities_analytics_name;
    }
}
