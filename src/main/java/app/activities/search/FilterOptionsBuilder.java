/*
 * Keeps one filter group model per result type in an insertion-ordered map and rebuilds the groups
 * as the top-level activity filter changes. onActivityFilterChanged decides which groups apply. It
 * uses updateSelectedFilter for the date, place-category or route group that reflects the current
 * choice, and the two build methods for fresh facilities and duration groups. When options are
 * edited, updateFilterOptions replaces one stored group and recomputes its chip name, selected
 * flag and icon. getFilterGroups hands out a snapshot in insertion order; this class only ever
 * puts entries, so groups from an earlier filter stay.
 */
package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.privafen.model.ActivityType;
import app.privafen.model.PlaceCategory;
import app.activityfilter.ActivityFilterUiModel;
import search.model.FilterUiModel;
import search.model.SearchResultType;
import app.data.ResourceProvider;
import app.filter.FilterProvider;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.os.getoutside.R;
import javax.inject.Inject;
import kotlin.NoWhenBranchMatchedException;
import org.jetbrains.annotations.NotNull;
import org.threeten.bp.format.DateTimeFormatter;
import kotlin.collections.CollectionsKt;

public final class FilterOptionsBuilder {

    /**
     * Keyed by the result type that stands for each group: Initial holds the date group, Empty the
     * place categories, Loading the route type, Content the facilities and Error the duration. As
     * a LinkedHashMap it iterates in first-insertion order, and putting an existing key again
     * replaces the group without moving it.
     */
    @NotNull
    public final Map<SearchResultType, FilterUiModel> optionsByType;
    /** The same map of filter groups by type, under the name the result screen's listeners use. */
    @NotNull
    public final Map<SearchResultType, FilterUiModel> filtersByType;
    /**
     * Resolves every chip name, sheet title, subtitle and option label from string and plural
     * resources.
     */
    @NotNull
    public final ResourceProvider resourceRepository;
    /**
     * Supplies the preset event filters that become the date group's options.
     */
    @NotNull
    public final FilterProvider eventFiltersUseCase;

    @Inject
    public FilterOptionsBuilder(@NotNull ResourceProvider resourceRepository, @NotNull FilterProvider provideEventFiltersUseCase) {
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(provideEventFiltersUseCase, "provideEventFiltersUseCase");
        this.optionsByType = new LinkedHashMap();
        // Both fields point at one map object, so a write through either is seen through the
        // other.
        this.filtersByType = this.optionsByType;
        this.resourceRepository = resourceRepository;
        this.eventFiltersUseCase = provideEventFiltersUseCase;
    }

    @NotNull
    public final List<FilterUiModel> getFilterGroups() {
        // Copies the current groups into a new list in map order, so later puts into the map do
        // not change a list already handed out.
        return CollectionsKt.toList(this.optionsByType.values());
    }

    /**
     * Event filters get the date, facilities and duration groups, and place filters get the
     * place-category and facilities groups. Route filters get the route-type and duration groups.
     * The all-activities, more and nearby filters get only facilities and duration, and any other
     * filter leaves the map untouched.
     */
    public final void onActivityFilterChanged(@NotNull ActivityFilter activityFilter) {
        Intrinsics.checkNotNullParameter(activityFilter, "activityFilter");
        // The selection group is put first, so on an empty map the date group comes before
        // facilities and duration in the listed order.
        if (Intrinsics.areEqual(activityFilter, ActivityFilter.AllEvents.INSTANCE) || (activityFilter instanceof ActivityFilter.Event)) {
            updateSelectedFilter(activityFilter);
            this.optionsByType.put(SearchResultType.Content.INSTANCE, buildFacilitiesFilter());
            this.optionsByType.put(SearchResultType.Error.INSTANCE, buildDurationFilter());
        } else if (Intrinsics.areEqual(activityFilter, ActivityFilter.AllPlaces.INSTANCE) || (activityFilter instanceof ActivityFilter.Places)) {
            updateSelectedFilter(activityFilter);
            this.optionsByType.put(SearchResultType.Content.INSTANCE, buildFacilitiesFilter());
        } else if (Intrinsics.areEqual(activityFilter, ActivityFilter.AllRoutes.INSTANCE) || (activityFilter instanceof ActivityFilter.Route)) {
            updateSelectedFilter(activityFilter);
            this.optionsByType.put(SearchResultType.Error.INSTANCE, buildDurationFilter());
        } else if (Intrinsics.areEqual(activityFilter, ActivityFilter.AllActivities.INSTANCE) || (activityFilter instanceof ActivityFilter.More)
                || (activityFilter instanceof ActivityFilter.Nearby)) {
            // No selection group is rebuilt here, so a date, place or route group put earlier
            // stays in the map.
            this.optionsByType.put(SearchResultType.Content.INSTANCE, buildFacilitiesFilter());
            this.optionsByType.put(SearchResultType.Error.INSTANCE, buildDurationFilter());
        }
    }

    /**
     * Builds the facilities group from scratch with nothing checked, so calling it discards any
     * facility choices previously stored under Content.
     */
    public final FilterUiModel buildFacilitiesFilter() {
        String string = this.resourceRepository.getString(R.string.activity_filter_facilities_name);
        String string2 = this.resourceRepository.getString(R.string.bottom_sheet_filters_facilities_title);
        String string3 = this.resourceRepository.getString(R.string.bottom_sheet_filters_facilities_subtitle);
        FacilityType[] values = FacilityType.values();
        ArrayList<FacilityType> facilityTypes = new ArrayList<>();
        // Only the first seven FacilityType constants are read, so the enum needs at least seven
        // or indexing throws; UNKNOWN is skipped wherever it falls among them.
        for (int i = 0; i < 7; i++) {
            FacilityType facilityType = values[i];
            if (facilityType != FacilityType.UNKNOWN) {
                facilityTypes.add(facilityType);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(facilityTypes, 10));
        for (FacilityType facilityType : facilityTypes) {
            // Each option is keyed by the facility's code and shows that facility's own label and
            // icon, starting unchecked.
            arrayList.add(new ActivityFilterUiModel(facilityType.code, this.resourceRepository.getString(facilityType.labelRes), false, facilityType.iconRes, false, 20));
        }
        // Stored as multiple-choice and not selected, since no facility starts checked.
        return new FilterUiModel(SearchResultType.Content.INSTANCE, R.drawable.ic_facilities, string, string2, string3, arrayList, true, false, 128);
    }

    /**
     * Builds the duration group from scratch. The option whose hours value is 0 is passed as both
     * checked and default, so a fresh group shows it chosen while the chip stays unselected.
     */
    public final FilterUiModel buildDurationFilter() {
        String string = this.resourceRepository.getString(R.string.activity_filter_duration_name);
        String string2 = this.resourceRepository.getString(R.string.bottom_sheet_filters_duration_title);
        String string3 = this.resourceRepository.getString(R.string.bottom_sheet_filters_duration_subtitle);
        DurationFilterOption[] values = DurationFilterOption.values();
        ArrayList arrayList = new ArrayList(4);
        // Only the first four DurationFilterOption constants are read, so the enum needs at least
        // four.
        for (int i = 0; i < 4; i++) {
            DurationFilterOption durationFilterOption = values[i];
            arrayList.add(new ActivityFilterUiModel(durationFilterOption.hours, this.resourceRepository.getString(durationFilterOption.labelRes), durationFilterOption.hours == 0, null, durationFilterOption.hours == 0, 8));
        }
        // Stored as single-choice and not selected.
        return new FilterUiModel(SearchResultType.Error.INSTANCE, R.drawable.ic_duration, string, string2, string3, arrayList, false, false, 128);
    }

    /**
     * Puts the group matching the filter's kind (date, place category or route type), with its
     * options checked from the filter; other filters leave the map alone.
     */
    public final void updateSelectedFilter(@NotNull ActivityFilter activityFilter) {
        Intrinsics.checkNotNullParameter(activityFilter, "activityFilter");
        ActivityFilter.Event event = null;
        ActivityFilter.Places places = null;
        ActivityFilter.Route route = null;
        boolean z;
        // A bare AllEvents leaves event null, so the chip keeps the generic date name, the default
        // option is checked and the group is not selected.
        if (Intrinsics.areEqual(activityFilter, ActivityFilter.AllEvents.INSTANCE) || (activityFilter instanceof ActivityFilter.Event)) {
            SearchResultType searchResultType = SearchResultType.Initial.INSTANCE;
            if (activityFilter instanceof ActivityFilter.Event) {
                event = (ActivityFilter.Event) activityFilter;
            }
            String string = this.resourceRepository.getString(R.string.activity_filter_date_name);
            if (event != null) {
                // A specific day shows its start date as a two-digit day, abbreviated month and
                // four-digit year, with English month names whatever the device language; a preset
                // shows its own title.
                string = event.isSpecificDay
                        ? DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH).format(event.startDate).toString()
                        : this.resourceRepository.getString(event.titleRes);
                z = true;
            } else {
                z = false;
            }
            String string2 = this.resourceRepository.getString(R.string.bottom_sheet_filters_date_title);
            String string3 = this.resourceRepository.getString(R.string.bottom_sheet_filters_date_subtitle);
            String string4 = this.resourceRepository.getString(R.string.default_date_filter_title);
            // The default option has id 0 and is checked only when no Event was passed.
            List defaultOptions = CollectionsKt.listOf(new ActivityFilterUiModel(0, string4, event == null, null, true, 9));
            // Only Event instances among the provider's filters become options; anything else it
            // returns is dropped.
            Iterable iterable = this.eventFiltersUseCase.buildFilters(false);
            ArrayList<ActivityFilter.Event> eventFilters = new ArrayList<>();
            for (Object obj : iterable) {
                if (obj instanceof ActivityFilter.Event) {
                    eventFilters.add((ActivityFilter.Event) obj);
                }
            }
            ArrayList eventOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventFilters, 10));
            for (ActivityFilter.Event eventFilter : eventFilters) {
                // a specific day overrides the preset event filters
                boolean checked = event != null && event.titleRes == eventFilter.titleRes && !event.isSpecificDay;
                int titleRes = eventFilter.titleRes;
                // The option's id is the preset's title resource, the same value matched against
                // the current event above.
                eventOptions.add(new ActivityFilterUiModel(titleRes, this.resourceRepository.getString(titleRes), checked, null, false, 24));
            }
            // The default option stays first, ahead of the presets in provider order.
            List z2 = CollectionsKt.plus(defaultOptions, eventOptions);
            // Stored as single-choice, and selected only when a specific Event was passed.
            this.optionsByType.put(searchResultType, new FilterUiModel(SearchResultType.Initial.INSTANCE, R.drawable.ic_calendar, string, string2, string3, z2, false, z));
            return;
        }
        if (Intrinsics.areEqual(activityFilter, ActivityFilter.AllPlaces.INSTANCE) || (activityFilter instanceof ActivityFilter.Places)) {
            SearchResultType searchResultType = SearchResultType.Empty.INSTANCE;
            if (activityFilter instanceof ActivityFilter.Places) {
                places = (ActivityFilter.Places) activityFilter;
            }
            String string5 = this.resourceRepository.getString(R.string.activity_filter_place_category_name);
            if (places != null) {
                int size = places.placeCategories.size();
                // Worked values: an empty category list shows the sheet title, one category shows
                // that category's title, and three show the two-or-more placeholder formatted with
                // 3.
                string5 = size != 0 ? size != 1 ? this.resourceRepository.getFormattedString(R.string.two_or_more_place_categories_selected_place_holder, Integer.valueOf(size)) : this.resourceRepository.getString(((PlaceCategory) CollectionsKt.first(places.placeCategories)).getTitleRes()) : this.resourceRepository.getString(R.string.bottom_sheet_filters_place_category_title);
                // Any Places instance marks the chip selected, even with an empty category list.
                z = true;
            } else {
                z = false;
            }
            String string6 = this.resourceRepository.getString(R.string.bottom_sheet_filters_place_category_title);
            String string7 = this.resourceRepository.getString(R.string.bottom_sheet_filters_place_category_subtitle);
            PlaceCategory[] values = PlaceCategory.values();
            ArrayList<ActivityFilterUiModel> arrayList = new ArrayList<>(10);
            // Only the first ten PlaceCategory constants become options, so the enum needs at
            // least ten; each option's id is the constant's ordinal.
            for (int i = 0; i < 10; i++) {
                PlaceCategory placeCategory = values[i];
                boolean checked = false;
                // An option is checked when its category appears anywhere in the selected list; a
                // repeated category only matches again.
                if (places != null) {
                    List<PlaceCategory> placeCategories = places.placeCategories;
                    for (PlaceCategory selectedCategory : placeCategories) {
                        if (selectedCategory == placeCategory) {
                            checked = true;
                            break;
                        }
                    }
                }
                arrayList.add(new ActivityFilterUiModel(placeCategory.ordinal(), this.resourceRepository.getString(placeCategory.getTitleRes()), checked, null, false, 24));
            }
            // Stored as multiple-choice, with a fixed tune icon for the chip.
            this.optionsByType.put(searchResultType, new FilterUiModel(SearchResultType.Empty.INSTANCE, R.drawable.ic_tune, string5, string6, string7, arrayList, true, z));
            return;
        }
        // Past the event and place branches, any filter that is not a route filter builds nothing
        // and returns.
        if (!(Intrinsics.areEqual(activityFilter, ActivityFilter.AllRoutes.INSTANCE) || (activityFilter instanceof ActivityFilter.Route))) {
            if (Intrinsics.areEqual(activityFilter, ActivityFilter.AllActivities.INSTANCE) || (activityFilter instanceof ActivityFilter.More)) {
                return;
            }
            boolean isQuiet = activityFilter instanceof ActivityFilter.Nearby;
            return;
        }
        SearchResultType searchResultType = SearchResultType.Loading.INSTANCE;
        if (activityFilter instanceof ActivityFilter.Route) {
            route = (ActivityFilter.Route) activityFilter;
        }
        String string8 = this.resourceRepository.getString(R.string.activity_filter_route_type_name);
        int iconRes;
        // A specific Route shows its own title and its activity type's icon. AllRoutes keeps the
        // generic name and the tune icon and leaves the chip unselected.
        if (route != null) {
            string8 = this.resourceRepository.getString(route.titleRes);
            iconRes = route.activityType.iconResId;
            z = true;
        } else {
            iconRes = R.drawable.ic_tune;
            z = false;
        }
        String string9 = this.resourceRepository.getString(R.string.bottom_sheet_filters_route_type_title);
        String string10 = this.resourceRepository.getString(R.string.bottom_sheet_filters_route_type_subtitle);
        ActivityFilterUiModel[] options = new ActivityFilterUiModel[3];
        String string11 = this.resourceRepository.getString(R.string.default_route_filter_title);
        // The default option has id 0 and is checked only when no Route was passed.
        options[0] = new ActivityFilterUiModel(0, string11, route == null, null, true, 9);
        ActivityType activityType = ActivityType.WALKING;
        int code = activityType.code;
        int iconResId = activityType.iconResId;
        String string12 = this.resourceRepository.getString(R.string.walking);
        ActivityType selectedType;
        // Walking is checked when the route's activity code equals the walking code; a null
        // activity type leaves it unchecked.
        boolean z4 = route != null && (selectedType = route.activityType) != null && selectedType.code == activityType.code;
        options[1] = new ActivityFilterUiModel(code, string12, z4, Integer.valueOf(iconResId), false, 16);
        // cycling is keyed by the off-road code but shown with the on-road icon
        ActivityType activityType2 = ActivityType.OFF_ROAD_CYCLING;
        int code2 = activityType2.code;
        int iconResId2 = ActivityType.ON_ROAD_CYCLING.iconResId;
        String string13 = this.resourceRepository.getString(R.string.cycling);
        // Cycling is checked only when the route's activity code equals the off-road cycling code.
        boolean z5 = route != null && (selectedType = route.activityType) != null && selectedType.code == activityType2.code;
        options[2] = new ActivityFilterUiModel(code2, string13, z5, Integer.valueOf(iconResId2), false, 16);
        // The three options keep this order: default, walking, cycling.
        List t = CollectionsKt.listOf(options);
        this.optionsByType.put(searchResultType, new FilterUiModel(SearchResultType.Loading.INSTANCE, iconRes, string8, string9, string10, t, false, z));
    }

    /** The same, for any collection of the group's options (kept in their iteration order). */
    public final void updateFilterOptions(@NotNull java.util.Collection<? extends ActivityFilterUiModel> options, @NotNull SearchResultType searchResultType) {
        // Copying into an ArrayList makes this call resolve to the List overload below rather than
        // back to this method.
        updateFilterOptions(new ArrayList<ActivityFilterUiModel>(options), searchResultType);
    }

    /**
     * Replaces a stored group's options and recomputes its name, selected flag and icon. When no
     * group is stored for the type, nothing happens and the list is ignored.
     */
    public final void updateFilterOptions(@NotNull List<ActivityFilterUiModel> list, @NotNull SearchResultType searchResultType) {
        Intrinsics.checkNotNullParameter(list, "newFilterOptions");
        Intrinsics.checkNotNullParameter(searchResultType, "type");
        FilterUiModel filterUiModel = this.optionsByType.get(searchResultType);
        if (filterUiModel != null) {
            Map<SearchResultType, FilterUiModel> map = this.optionsByType;
            ArrayList<ActivityFilterUiModel> checkedOptions = new ArrayList<>();
            for (ActivityFilterUiModel option : list) {
                if (option.checked) {
                    checkedOptions.add(option);
                }
            }
            // The checked count is used only by the facilities and place-category groups.
            int size = checkedOptions.size();
            String string;
            // Date, duration and route groups are named by their first checked option. When none
            // is checked, or that option is the default, the generic group name is used.
            if (Intrinsics.areEqual(searchResultType, SearchResultType.Initial.INSTANCE)) {
                ActivityFilterUiModel firstChecked;
                Iterator<ActivityFilterUiModel> it = list.iterator();
                while (true) {
                    if (it.hasNext()) {
                        firstChecked = it.next();
                        if (firstChecked.checked) {
                            break;
                        }
                    } else {
                        firstChecked = null;
                        break;
                    }
                }
                if (firstChecked == null || firstChecked.isDefault) {
                    string = this.resourceRepository.getString(R.string.activity_filter_date_name);
                } else {
                    string = firstChecked.title;
                }
            } else if (Intrinsics.areEqual(searchResultType, SearchResultType.Error.INSTANCE)) {
                ActivityFilterUiModel firstChecked;
                Iterator<ActivityFilterUiModel> it2 = list.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        firstChecked = it2.next();
                        if (firstChecked.checked) {
                            break;
                        }
                    } else {
                        firstChecked = null;
                        break;
                    }
                }
                if (firstChecked != null && !firstChecked.isDefault) {
                    string = firstChecked.title;
                } else {
                    string = this.resourceRepository.getString(R.string.activity_filter_duration_name);
                }
            } else if (Intrinsics.areEqual(searchResultType, SearchResultType.Content.INSTANCE)) {
                // Facilities show the generic name when none is checked, otherwise the plural
                // count string; for example, three checked gives the quantity string for 3.
                if (size == 0) {
                    string = this.resourceRepository.getString(R.string.activity_filter_facilities_name);
                } else {
                    string = this.resourceRepository.getQuantityFormattedString(R.plurals.number_of_facilities, size, Integer.valueOf(size));
                }
            } else if (Intrinsics.areEqual(searchResultType, SearchResultType.Empty.INSTANCE)) {
                // Place categories with one checked option show its title, with none the generic
                // name, and with two or more the placeholder formatted with the count.
                if (size <= 1) {
                    ActivityFilterUiModel firstChecked;
                    Iterator<ActivityFilterUiModel> it3 = list.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            firstChecked = it3.next();
                            if (firstChecked.checked) {
                                break;
                            }
                        } else {
                            firstChecked = null;
                            break;
                        }
                    }
                    string = firstChecked == null ? null : firstChecked.title;
                    if (string == null) {
                        string = this.resourceRepository.getString(R.string.activity_filter_place_category_name);
                    }
                } else {
                    string = this.resourceRepository.getFormattedString(R.string.two_or_more_place_categories_selected_place_holder, Integer.valueOf(size));
                }
            } else {
                // Only the five known result types are accepted; any other throws before the map
                // is touched.
                if (!Intrinsics.areEqual(searchResultType, SearchResultType.Loading.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                ActivityFilterUiModel firstChecked;
                Iterator<ActivityFilterUiModel> it4 = list.iterator();
                while (true) {
                    if (it4.hasNext()) {
                        firstChecked = it4.next();
                        if (firstChecked.checked) {
                            break;
                        }
                    } else {
                        firstChecked = null;
                        break;
                    }
                }
                if (firstChecked != null && !firstChecked.isDefault) {
                    string = firstChecked.title;
                } else {
                    string = this.resourceRepository.getString(R.string.activity_filter_route_type_name);
                }
            }
            // multiple-choice groups are active when anything is checked, single-choice ones when a non-default option is
            boolean selected;
            if (!Intrinsics.areEqual(searchResultType, SearchResultType.Content.INSTANCE) && !Intrinsics.areEqual(searchResultType, SearchResultType.Empty.INSTANCE)) {
                if (!Intrinsics.areEqual(searchResultType, SearchResultType.Loading.INSTANCE) && !Intrinsics.areEqual(searchResultType, SearchResultType.Error.INSTANCE)
                        && !Intrinsics.areEqual(searchResultType, SearchResultType.Initial.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                ActivityFilterUiModel firstChecked;
                Iterator<ActivityFilterUiModel> it5 = list.iterator();
                while (true) {
                    if (it5.hasNext()) {
                        firstChecked = it5.next();
                        if (firstChecked.checked) {
                            break;
                        }
                    } else {
                        firstChecked = null;
                        break;
                    }
                }
                // For example, a duration group with only its zero-hour default checked is not
                // selected, while a checked walking option makes the route group selected.
                selected = firstChecked != null && !firstChecked.isDefault;
            } else {
                selected = false;
                for (ActivityFilterUiModel option : list) {
                    if (option.checked) {
                        selected = true;
                        break;
                    }
                }
            }
            int i;
            // Date, duration and facilities keep fixed icons, and place categories keep the tune
            // icon. The route group shows its first checked option's icon when that option has one
            // and is not the default, otherwise tune.
            if (Intrinsics.areEqual(searchResultType, SearchResultType.Initial.INSTANCE)) {
                i = R.drawable.ic_calendar;
            } else if (Intrinsics.areEqual(searchResultType, SearchResultType.Error.INSTANCE)) {
                i = R.drawable.ic_duration;
            } else if (Intrinsics.areEqual(searchResultType, SearchResultType.Content.INSTANCE)) {
                i = R.drawable.ic_facilities;
            } else if (!Intrinsics.areEqual(searchResultType, SearchResultType.Empty.INSTANCE)) {
                if (!Intrinsics.areEqual(searchResultType, SearchResultType.Loading.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                ActivityFilterUiModel firstChecked;
                Iterator<ActivityFilterUiModel> it6 = list.iterator();
                while (true) {
                    if (it6.hasNext()) {
                        firstChecked = it6.next();
                        if (firstChecked.checked) {
                            break;
                        }
                    } else {
                        firstChecked = null;
                        break;
                    }
                }
                if ((firstChecked != null ? firstChecked.iconRes : null) != null && !firstChecked.isDefault) {
                    i = firstChecked.iconRes;
                } else {
                    i = R.drawable.ic_tune;
                }
            } else {
                i = R.drawable.ic_tune;
            }
            // Type, sheet title, subtitle and the multiple-choice flag carry over from the stored
            // group; only name, icon, options and selected change.
            SearchResultType type = filterUiModel.type;
            String filterOptionsTitle = filterUiModel.filterOptionsTitle;
            String filterOptionsSubtitle = filterUiModel.filterOptionsSubtitle;
            boolean isMultipleChoice = filterUiModel.isMultipleChoice;
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(string, "name");
            Intrinsics.checkNotNullParameter(filterOptionsTitle, "filterOptionsTitle");
            Intrinsics.checkNotNullParameter(filterOptionsSubtitle, "filterOptionsSubtitle");
            Intrinsics.checkNotNullParameter(list, "filterOptions");
            // Putting under the existing key keeps the group's place in the map order.
            map.put(searchResultType, new FilterUiModel(type, i, string, filterOptionsTitle, filterOptionsSubtitle, list, isMultipleChoice, selected));
        }
    }
}
