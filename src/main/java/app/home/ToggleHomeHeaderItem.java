/*
 * Keeps the analytics preferences entry in the home adapter in step with a boolean. True removes
 * every HomeItem.AnalyticsPreferences.INSTANCE entry from the current list, and false appends one
 * at the end. Each branch first checks contains, so a list already in the wanted state is not
 * resubmitted. Both branches submit a newly built list rather than changing the adapter's current
 * one.
 */
package app.home;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.home.HomeFragment;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.collections.CollectionsKt;

public final class ToggleHomeHeaderItem extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ToggleHomeHeaderItem(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        boolean isPromptShown = ((Boolean) obj).booleanValue();
        if (isPromptShown) {
            ListAdapter adapter = this.fragment.getHomeAdapter();
            // The filter drops every matching element, so duplicates of the entry are removed in
            // one submission.
            if (adapter.getCurrentList().contains(HomeItem.AnalyticsPreferences.INSTANCE)) {
                Iterable currentList = adapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                ArrayList filtered = new ArrayList();
                for (Object element : currentList) {
                    if (!Intrinsics.areEqual((HomeItem) element, HomeItem.AnalyticsPreferences.INSTANCE)) {
                        filtered.add(element);
                    }
                }
                adapter.submitList(filtered, null);
            }
        } else {
            ListAdapter adapter2 = this.fragment.getHomeAdapter();
            List list = adapter2.getCurrentList();
            if (!list.contains(HomeItem.AnalyticsPreferences.INSTANCE)) {
                ArrayList arrayList = new ArrayList();
                List currentList = adapter2.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                // A fresh list is submitted because ListAdapter compares the new list against the
                // current one. The entry goes after all existing items, for example [A, B] becomes
                // [A, B, AnalyticsPreferences].
                arrayList.addAll(CollectionsKt.toMutableList(currentList));
                arrayList.add(HomeItem.AnalyticsPreferences.INSTANCE);
                adapter2.submitList(arrayList, null);
            }
        }
        return Unit.INSTANCE;
    }
}
