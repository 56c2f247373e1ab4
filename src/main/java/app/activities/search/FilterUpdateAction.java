/*
 * Applies a changed set of options from one filter group on the search results screen to the
 * fragment's view model. The group is identified by the SearchResultType of the FilterUiModel
 * captured at construction. Nothing happens unless the provider already knows that group and the
 * new options differ from the stored ones. Each type has its own branch that turns the checked
 * options into view model state (an event filter, a duration, facilities, place categories or a
 * route filter) and records an analytics selection. Most branches then store the options in the
 * provider, republish its filter groups and request activities again, in that order.
 */
package app.activities.search;

import androidx.core.os.BundleKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.activityfilter.ActivityFilterUiModel;
import search.model.FacilityModel;
import search.model.FilterUiModel;
import search.model.SearchResultType;
import app.analytics.AnalyticsTracker;
import app.analytics.SelectionEvent;
import app.extensions.ExtensionsKt;
import app.privafen.model.ActivityType;
import app.privafen.model.PlaceCategory;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.activitiesSearchResults.ActivitiesSearchResultsFragment;
import uk.co.norralio.getoutside.features.activitiesSearchResults.model.AdditionalFiltersModel;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.os.getoutside.R;
import kotlin.collections.ArraysKt;

public final class FilterUpdateAction extends Lambda<Unit> implements Function1<List<? extends ActivityFilterUiModel>, Unit> {
    /**
     * Supplies the type that picks both the provider entry to compare against and the branch that
     * handles the update.
     */
    public final FilterUiModel $callbacks;
    public final ActivitiesSearchResultsFragment this$0;

    public FilterUpdateAction(ActivitiesSearchResultsFragment activitiesSearchResultsFragment, FilterUiModel filterUiModel) {
        super(1);
        this.this$0 = activitiesSearchResultsFragment;
        this.$callbacks = filterUiModel;
    }

    @Override
    public Unit invoke(List<? extends ActivityFilterUiModel> list) {
        List<? extends ActivityFilterUiModel> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "updatedFilters");
        ActivitiesSearchResultsViewModel viewModel = this.this$0.getViewModel();
        SearchResultType searchResultType = this.$callbacks.type;
        Intrinsics.checkNotNullParameter(list2, "updatedFilters");
        Intrinsics.checkNotNullParameter(searchResultType, "type");
        FilterOptionsBuilder filtersProvider = viewModel.activitySearchResultFiltersProvider;
        // Null when the provider holds no group of this type; in that case the whole update is
        // skipped.
        FilterUiModel currentFilter = filtersProvider.filtersByType.get(searchResultType);
        // Only react when the options of a known filter group actually changed
        if (currentFilter != null && !ExtensionsKt.areListsEqual(currentFilter.filterOptions, list2)) {
            // The Initial group holds date options. The first checked option's id is matched
            // against the titleRes of the Event filters returned by provide(false); other filter
            // kinds from that use case are dropped.
            if (Intrinsics.areEqual(searchResultType, SearchResultType.Initial.INSTANCE)) {
                ActivitySearchResultFiltersMapper activitySearchResultFiltersMapper = viewModel.activitySearchResultFiltersMapper;
                Objects.requireNonNull(activitySearchResultFiltersMapper);
                Intrinsics.checkNotNullParameter(list2, "filters");
                // Linear scan for the first checked option. Any later checked options are ignored,
                // and with none checked the result is null.
                Iterator<? extends ActivityFilterUiModel> it = list2.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((ActivityFilterUiModel) obj).checked) {
                        break;
                    }
                }
                ActivityFilterUiModel activityFilterUiModel = (ActivityFilterUiModel) obj;
                ArrayList arrayList = new ArrayList();
                Iterator<?> it3 = activitySearchResultFiltersMapper.provideEventFiltersUseCase.provide(false).iterator();
                while (it3.hasNext()) {
                    Object next = it3.next();
                    if (next instanceof ActivityFilter.Event) {
                        arrayList.add(next);
                    }
                }
                // Find the event filter belonging to the checked option
                Iterator it4 = arrayList.iterator();
                Object obj3;
                while (true) {
                    if (!it4.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    obj3 = it4.next();
                    ActivityFilter.Event event = (ActivityFilter.Event) obj3;
                    // With no checked option nothing can match, so event2 stays null and the
                    // fallback branch below runs.
                    if (activityFilterUiModel != null && activityFilterUiModel.id == event.titleRes) {
                        break;
                    }
                }
                ActivityFilter.Event event2 = (ActivityFilter.Event) obj3;
                if (event2 != null) {
                    // An event that needs the calendar only fires the retry event. The active
                    // filter, the provider's stored options and the request are left as they were,
                    // so the checked option is not saved.
                    if (event2.requestCalendar) {
                        viewModel.mutableRetryEvent.setValue(Unit.INSTANCE);
                    } else {
                        // Otherwise the matched event becomes the active filter before the options
                        // are saved and activities are requested; analytics is recorded last.
                        viewModel.activityFilter = event2;
                        viewModel.activitySearchResultFiltersProvider.updateFilterOptions(list2, searchResultType);
                        viewModel.mutableFacilities.setValue(viewModel.activitySearchResultFiltersProvider.getFilterGroups());
                        viewModel.requestActivities();
                        viewModel.activitiesSearchResultAnalytics.trackDateFilter(event2);
                    }
                } else {
                    // No event matched, including when nothing is checked: the options are still
                    // stored and activities requested, while activityFilter keeps its earlier
                    // value.
                    viewModel.activitySearchResultFiltersProvider.updateFilterOptions(list2, searchResultType);
                    viewModel.mutableFacilities.setValue(viewModel.activitySearchResultFiltersProvider.getFilterGroups());
                    viewModel.requestActivities();
                }
            } else if (Intrinsics.areEqual(searchResultType, SearchResultType.Error.INSTANCE)) {
                // The current additional-filter state is needed to carry its facilities over. When
                // it is null the whole update is skipped, including the provider update.
                AdditionalFiltersModel d = viewModel.additionalFiltersState.getValue();
                if (d != null) {
                    ActivitySearchResultFiltersMapper activitySearchResultFiltersMapper2 = viewModel.activitySearchResultFiltersMapper;
                    Objects.requireNonNull(activitySearchResultFiltersMapper2);
                    Intrinsics.checkNotNullParameter(list2, "filters");
                    Iterator<? extends ActivityFilterUiModel> it5 = list2.iterator();
                    ActivityFilterUiModel obj5;
                    while (true) {
                        if (!it5.hasNext()) {
                            obj5 = null;
                            break;
                        }
                        ActivityFilterUiModel next2 = it5.next();
                        if (next2.checked) {
                            obj5 = next2;
                            break;
                        }
                    }
                    ActivityFilterUiModel activityFilterUiModel2 = obj5;
                    DurationFilterOption durationFilterOption = null;
                    if (activityFilterUiModel2 != null) {
                        // The first checked option's id is compared with the hours of each of the
                        // first four DurationFilterOption values; an id equal to an option's hours
                        // picks that option, and an id matching none picks ANY_DURATION.
                        int i = activityFilterUiModel2.id;
                        DurationFilterOption[] values = DurationFilterOption.values();
                        int i2 = 0;
                        while (true) {
                            if (i2 >= 4) {
                                durationFilterOption = DurationFilterOption.ANY_DURATION;
                                break;
                            }
                            DurationFilterOption durationFilterOption2 = values[i2];
                            i2++;
                            if (i == durationFilterOption2.hours) {
                                durationFilterOption = durationFilterOption2;
                                break;
                            }
                        }
                    }
                    // Facilities are kept and the duration becomes the chosen option's hours, or 0
                    // when no option was checked.
                    AdditionalFiltersModel additionalFiltersModel = new AdditionalFiltersModel(d.facilities, durationFilterOption == null ? 0 : durationFilterOption.hours);
                    viewModel.additionalFiltersState.setValue(additionalFiltersModel);
                    DateFilterTracker dateFilterTracker = viewModel.activitiesSearchResultAnalytics;
                    Objects.requireNonNull(dateFilterTracker);
                    // Analytics fires only when an option was chosen. It sends the option's
                    // duration in minutes, formatted into the placeholder string, under the value
                    // bundle key.
                    if (durationFilterOption != null) {
                        dateFilterTracker.analytics.trackSelection(SelectionEvent.SELECT_DURATION_FILTER, BundleKt.bundleOf(new Pair<>(dateFilterTracker.resourceRepository.getString(R.string.value_bundle_key), dateFilterTracker.resourceRepository.getFormattedString(R.string.select_duration_value_placeholder, durationFilterOption.durationMinutes))));
                    }
                    viewModel.activitySearchResultFiltersProvider.updateFilterOptions(list2, searchResultType);
                    viewModel.mutableFacilities.setValue(viewModel.activitySearchResultFiltersProvider.getFilterGroups());
                    viewModel.requestActivities();
                }
            } else if (Intrinsics.areEqual(searchResultType, SearchResultType.Content.INSTANCE)) {
                AdditionalFiltersModel d = viewModel.additionalFiltersState.getValue();
                // As in the duration branch, a null additional-filter state skips the whole
                // update.
                if (d != null) {
                    ActivitySearchResultFiltersMapper activitySearchResultFiltersMapper3 = viewModel.activitySearchResultFiltersMapper;
                    Objects.requireNonNull(activitySearchResultFiltersMapper3);
                    Intrinsics.checkNotNullParameter(list2, "filters");
                    ArrayList arrayList2 = new ArrayList();
                    // Every checked option, not just the first, becomes a FacilityModel of its
                    // title and id marked checked. Unchecked options are dropped, so nothing
                    // checked gives an empty list.
                    for (ActivityFilterUiModel activityFilterUiModel3 : list2) {
                        boolean z = activityFilterUiModel3.checked;
                        if (z) {
                            arrayList2.add(new FacilityModel(activityFilterUiModel3.title, activityFilterUiModel3.id, z));
                        }
                    }
                    Intrinsics.checkNotNullParameter(arrayList2, "facilities");
                    // Only the facilities are replaced; the previous duration is kept.
                    AdditionalFiltersModel additionalFiltersModel2 = new AdditionalFiltersModel(arrayList2, d.duration);
                    viewModel.additionalFiltersState.setValue(additionalFiltersModel2);
                    DateFilterTracker dateFilterTracker2 = viewModel.activitiesSearchResultAnalytics;
                    Objects.requireNonNull(dateFilterTracker2);
                    Intrinsics.checkNotNullParameter(arrayList2, "facilities");
                    // A limit of -1 means no truncation, so every facility is listed, mapped
                    // through FilterItemValueMapper and separated by ", "; an empty list yields an
                    // empty string.
                    dateFilterTracker2.analytics.trackSelection(SelectionEvent.SELECT_FACILITIES_FILTER, BundleKt.bundleOf(new Pair<>(dateFilterTracker2.resourceRepository.getString(R.string.value_bundle_key), CollectionsKt.joinToString(arrayList2, ", ", "", "", -1, "...", FilterItemValueMapper.instance))));
                    viewModel.activitySearchResultFiltersProvider.updateFilterOptions(list2, searchResultType);
                    viewModel.mutableFacilities.setValue(viewModel.activitySearchResultFiltersProvider.getFilterGroups());
                    viewModel.requestActivities();
                }
            } else {
                if (Intrinsics.areEqual(searchResultType, SearchResultType.Empty.INSTANCE)) {
                    ActivitySearchResultFiltersMapper activitySearchResultFiltersMapper4 = viewModel.activitySearchResultFiltersMapper;
                    Objects.requireNonNull(activitySearchResultFiltersMapper4);
                    Intrinsics.checkNotNullParameter(list2, "filters");
                    ArrayList arrayList4 = new ArrayList();
                    for (ActivityFilterUiModel checkedFilter : list2) {
                        if (checkedFilter.checked) {
                            // The option id is the index of the place category; unknown ids are skipped
                            PlaceCategory[] categories = PlaceCategory.values();
                            int categoryIndex = checkedFilter.id;
                            PlaceCategory placeCategory;
                            if (categoryIndex >= 0 && categoryIndex <= ArraysKt.getLastIndex(categories)) {
                                placeCategory = categories[categoryIndex];
                            } else {
                                placeCategory = null;
                            }
                            if (placeCategory == null) {
                                continue;
                            }
                            arrayList4.add(placeCategory);
                        }
                    }
                    // The active filter becomes a Places filter of the checked categories, which
                    // is an empty list when no checked id is in range.
                    viewModel.activityFilter = new ActivityFilter.Places(arrayList4);
                    DateFilterTracker dateFilterTracker3 = viewModel.activitiesSearchResultAnalytics;
                    Objects.requireNonNull(dateFilterTracker3);
                    Intrinsics.checkNotNullParameter(arrayList4, "selectedCategories");
                    AnalyticsTracker analyticsTracker = dateFilterTracker3.analytics;
                    SelectionEvent selectionEvent = SelectionEvent.SELECT_PLACE_CATEGORIES_FILTER;
                    String d2 = dateFilterTracker3.resourceRepository.getString(R.string.value_bundle_key);
                    // Sized to the category count; each category's title resource is resolved to
                    // its string before the list is joined for the analytics value.
                    ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                    Iterator it6 = arrayList4.iterator();
                    while (it6.hasNext()) {
                        arrayList5.add(dateFilterTracker3.resourceRepository.getString(((PlaceCategory) it6.next()).getTitleRes()));
                    }
                    analyticsTracker.trackSelection(selectionEvent, BundleKt.bundleOf(new Pair<>(d2, CollectionsKt.joinToString(arrayList5, ", ", "", "", -1, "...", null))));
                } else if (Intrinsics.areEqual(searchResultType, SearchResultType.Loading.INSTANCE)) {
                    ActivitySearchResultFiltersMapper activitySearchResultFiltersMapper5 = viewModel.activitySearchResultFiltersMapper;
                    Objects.requireNonNull(activitySearchResultFiltersMapper5);
                    Intrinsics.checkNotNullParameter(list2, "filters");
                    Iterator<? extends ActivityFilterUiModel> it7 = list2.iterator();
                    Object obj4;
                    while (true) {
                        if (!it7.hasNext()) {
                            obj4 = null;
                            break;
                        }
                        obj4 = it7.next();
                        if (((ActivityFilterUiModel) obj4).checked) {
                            break;
                        }
                    }
                    ActivityFilterUiModel activityFilterUiModel4 = (ActivityFilterUiModel) obj4;
                    ActivityType activityType = null;
                    if (activityFilterUiModel4 != null) {
                        // Scans the first five ActivityType values for one whose code equals the
                        // checked id; an id that matches none gives OTHER, and no checked option
                        // leaves activityType null.
                        int i3 = activityFilterUiModel4.id;
                        ActivityType[] values2 = ActivityType.values();
                        int i4 = 0;
                        while (true) {
                            if (i4 >= 5) {
                                activityType = ActivityType.OTHER;
                                break;
                            }
                            ActivityType activityType2 = values2[i4];
                            i4++;
                            if (activityType2.code == i3) {
                                activityType = activityType2;
                                break;
                            }
                        }
                    }
                    // With nothing checked the filter falls back to all routes.
                    if (activityType == null) {
                        viewModel.activityFilter = ActivityFilter.AllRoutes.INSTANCE;
                    } else {
                        // Only the two listed types produce a Route filter, each with its own
                        // title string; every other type falls back to AllRoutes.
                        switch (activityType) {
                            case OFF_ROAD_CYCLING:
                                viewModel.activityFilter = new ActivityFilter.Route(R.string.cycling, ActivityType.OFF_ROAD_CYCLING);
                                break;
                            case WALKING:
                                viewModel.activityFilter = new ActivityFilter.Route(R.string.walking, ActivityType.WALKING);
                                break;
                            default:
                                viewModel.activityFilter = ActivityFilter.AllRoutes.INSTANCE;
                                break;
                        }
                    }
                    DateFilterTracker dateFilterTracker4 = viewModel.activitiesSearchResultAnalytics;
                    Objects.requireNonNull(dateFilterTracker4);
                    // Analytics is sent only for ordinals 0 and 4, labelled with the cycling and
                    // walking strings respectively; any other type, or no selection, sends
                    // nothing.
                    if (activityType != null) {
                        int ordinal = activityType.ordinal();
                        if (ordinal == 0 || ordinal == 4) {
                            int i5 = ordinal == 0 ? R.string.cycling : R.string.walking;
                            AnalyticsTracker analyticsTracker2 = dateFilterTracker4.analytics;
                            SelectionEvent selectionEvent2 = SelectionEvent.SELECT_ROUTE_TYPE_FILTER;
                            String d3 = dateFilterTracker4.resourceRepository.getString(R.string.value_bundle_key);
                            String d4 = dateFilterTracker4.resourceRepository.getString(i5);
                            analyticsTracker2.trackSelection(selectionEvent2, BundleKt.bundleOf(new Pair<>(d3, d4)));
                        }
                    }
                }
                // Shared tail for every type not handled by the branches above, Empty and Loading
                // included. Any other type also reaches it and only stores the options,
                // republishes the groups and requests activities.
                viewModel.activitySearchResultFiltersProvider.updateFilterOptions(list2, searchResultType);
                viewModel.mutableFacilities.setValue(viewModel.activitySearchResultFiltersProvider.getFilterGroups());
                viewModel.requestActivities();
            }
        }
        return Unit.INSTANCE;
    }
}
