/*
 * Models the choices that narrow which activities are listed as a closed family of serializable
 * filter values: routes of one activity type, all routes, all activities, all places, all events,
 * a nearby text query, place categories, a "more" kind, and dated events. Each subclass reports
 * one analytics string resource, and the base class uses that same resource for both the analytics
 * label and the title. Subclasses with fields define value equality and hashing over those fields,
 * so equal filters match in sets and maps. The no-field subclasses keep identity equality, so they
 * compare as expected only through their shared INSTANCE fields.
 */
package uk.co.norralio.getoutside.features.filterSearch.model;

import androidx.annotation.StringRes;

import app.analytics.LabelProvider;
import app.getoutside.mobile.main.core.filters.TitledFilter;
import app.privafen.model.ActivityType;
import app.privafen.model.PlaceCategory;

import org.threeten.bp.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;

/**
 * Selects which activities are listed; each filter supplies its analytics name through {@link #getStringRes()}.
 */
public abstract class ActivityFilter implements Serializable, LabelProvider, TitledFilter {
    /**
     * The private constructor lets only the nested classes extend this type, so the set of filter
     * kinds is fixed to those declared in this class.
     */
    private ActivityFilter() {}

    /** The filter's analytics name. */
    @StringRes
    public abstract int getStringRes();

    /** Analytics labels a filter by its analytics name. */
    @Override
    public int getLabelResId() {
        return getStringRes();
    }

    /** Screens named after the filter (the map's analytics screen name) use its analytics name too. */
    @Override
    public int getTitleRes() {
        // Route and Event carry their own titleRes, but this still returns the per-class analytics
        // name rather than that field.
        return getStringRes();
    }

    /**
     * Filters routes for one activity type; two routes are equal only when both the title resource
     * and the activity type match.
     */
    public static final class Route extends ActivityFilter {
        public final int titleRes;
        @NotNull
        public final ActivityType activityType;

        public Route(@StringRes int titleRes, @NotNull ActivityType activityType) {
            this.titleRes = titleRes;
            this.activityType = activityType;
        }

        @Override
        public int getStringRes() {
            return R.string.activity_filter_routes_analytics_name;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Route)) {
                return false;
            }
            Route other = (Route) o;
            if (titleRes != other.titleRes) {
                return false;
            }
            return activityType == other.activityType;
        }

        @Override
        public int hashCode() {
            // Both fields that equals compares feed the hash; for example, titleRes 2 and an
            // activityType hash of 5 give 5 + 2 * 31 = 67.
            return activityType.hashCode() + titleRes * 31;
        }

        @Override
        @NotNull
        public String toString() {
            return "Route(titleRes=" + titleRes + ", activityType=" + activityType + ')';
        }
    }

    /**
     * There is no equals override, so two separately constructed AllRoutes are unequal; compare
     * against INSTANCE.
     */
    public static final class AllRoutes extends ActivityFilter {
        @NotNull
        public static final AllRoutes INSTANCE = new AllRoutes();

        public AllRoutes() {
            super();
        }

        @Override
        public int getStringRes() {
            return R.string.activity_filter_all_routes_analytics_name;
        }

        @Override
        @NotNull
        public String toString() {
            return "AllRoutes";
        }
    }

    public static final class AllActivities extends ActivityFilter {
        @NotNull
        public static final AllActivities INSTANCE = new AllActivities();

        public AllActivities() {
            super();
        }

        @Override
        public int getStringRes() {
            return R.string.activity_filter_all_activities_analytics_name;
        }

        @Override
        @NotNull
        public String toString() {
            // The printed name differs from the class name, so anything reading toString output
            // sees "AllActivitiesNearby" for this class.
            return "AllActivitiesNearby";
        }
    }

    public static final class AllPlaces extends ActivityFilter {
        @NotNull
        public static final AllPlaces INSTANCE = new AllPlaces();

        public AllPlaces() {
            super();
        }

        @Override
        public int getStringRes() {
            return R.string.activity_filter_all_places_analytics_name;
        }

        @Override
        @NotNull
        public String toString() {
            return "AllPlaces";
        }
    }

    public static final class AllEvents extends ActivityFilter {
        @NotNull
        public static final AllEvents INSTANCE = new AllEvents();

        public AllEvents() {
            super();
        }

        @Override
        public int getStringRes() {
            return R.string.activity_filter_all_events_analytics_name;
        }

        @Override
        @NotNull
        public String toString() {
            return "AllEvents";
        }
    }

    /**
     * Filters by a free-text query; equality and hashing depend only on the query, and a null
     * query would throw in both because they call methods on it.
     */
    public static final class Nearby extends ActivityFilter {
        @NotNull
        public final String query;

        public Nearby(@NotNull String query) {
            this.query = query;
        }

        @Override
        public int getStringRes() {
            return R.string.activity_filter_nearby_analytics_name;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Nearby)) {
                return false;
            }
            Nearby other = (Nearby) o;
            return query.equals(other.query);
        }

        @Override
        public int hashCode() {
            return query.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // The query is left out, so two unequal Nearby filters print the same text.
            return "Nearby";
        }
    }

    public static final class Places extends ActivityFilter {
        @NotNull
        public final List<PlaceCategory> placeCategories;

        public Places(@NotNull PlaceCategory placeCategory) {
            // Wraps the single category in a one-element list, so Places(c) equals Places(list
            // containing only c), because list equality compares elements in order.
            this(Collections.singletonList(placeCategory));
        }

        @SuppressWarnings("unchecked")
        public Places(@NotNull List<? extends PlaceCategory> placeCategories) {
            // The list is stored as given and not copied, so later changes made by the caller show
            // up in equals, hashCode and toString.
            this.placeCategories = (List<PlaceCategory>) placeCategories;
        }

        @Override
        public int getStringRes() {
            return R.string.activity_filter_places_analytics_name;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Places)) {
                return false;
            }
            Places other = (Places) o;
            // List equality is order-sensitive, so categories [a, b] and [b, a] make unequal
            // filters.
            return placeCategories.equals(other.placeCategories);
        }

        @Override
        public int hashCode() {
            return placeCategories.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Place(placeCategories=" + placeCategories + ')';
        }
    }

    /**
     * Filters by one activity kind; equal when both kinds are the same reference.
     */
    public static final class More extends ActivityFilter {
        @NotNull
        public final ActivityKind kind;

        public More(@NotNull ActivityKind kind) {
            this.kind = kind;
        }

        @Override
        public int getStringRes() {
            return R.string.activity_filter_more_analytics_name;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof More)) {
                return false;
            }
            More other = (More) o;
            return kind == other.kind;
        }

        @Override
        public int hashCode() {
            return kind.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "More(kind=" + kind + ')';
        }
    }

    /**
     * Filters events from startDate, optionally up to endDate; every field takes part in equality
     * and hashing.
     */
    public static final class Event extends ActivityFilter {
        public final int titleRes;
        @NotNull
        public final OffsetDateTime startDate;
        @Nullable
        public final OffsetDateTime endDate;
        public final boolean requestCalendar;
        public final boolean isSpecificDay;

        /**
         * Uses the defaults (no end date, false, false) for the arguments whose bits
         * 4, 8 and 0x10 are set in {@code defaultsMask}.
         */
        public Event(int titleRes, OffsetDateTime startDate, OffsetDateTime endDate, boolean requestCalendar, boolean isSpecificDay,
                int defaultsMask) {
            // Only bits 4, 8 and 0x10 are read, and titleRes and startDate always pass through;
            // for example, a mask of 0x0C nulls endDate and forces requestCalendar to false but
            // keeps the given isSpecificDay.
            this(titleRes, startDate,
                    (defaultsMask & 4) != 0 ? null : endDate,
                    (defaultsMask & 8) != 0 ? false : requestCalendar,
                    (defaultsMask & 0x10) != 0 ? false : isSpecificDay);
        }

        public Event(@StringRes int titleRes, @NotNull OffsetDateTime startDate, @Nullable OffsetDateTime endDate, boolean requestCalendar,
                boolean isSpecificDay) {
            this.titleRes = titleRes;
            this.startDate = startDate;
            this.endDate = endDate;
            this.requestCalendar = requestCalendar;
            this.isSpecificDay = isSpecificDay;
        }

        @Override
        public int getStringRes() {
            return R.string.activity_filter_events_analytics_name;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Event)) {
                return false;
            }
            Event other = (Event) o;
            if (titleRes != other.titleRes) {
                return false;
            }
            if (!startDate.equals(other.startDate)) {
                return false;
            }
            // Objects.equals treats two missing end dates as equal and a missing end date as
            // unequal to a present one.
            if (!Objects.equals(endDate, other.endDate)) {
                return false;
            }
            if (requestCalendar != other.requestCalendar) {
                return false;
            }
            return isSpecificDay == other.isSpecificDay;
        }

        @Override
        public int hashCode() {
            // Builds ((((titleRes*31 + startHash)*31 + endHash)*31 + calendarBit)*31 + dayBit),
            // where a null endDate counts as 0 and each boolean counts as 1 or 0, matching the
            // fields equals compares.
            int result = titleRes * 31;
            result = (startDate.hashCode() + result) * 31;
            result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
            result = (result + (requestCalendar ? 1 : 0)) * 31;
            return result + (isSpecificDay ? 1 : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "Event(titleRes=" + titleRes + ", startDate=" + startDate + ", endDate=" + endDate
                    + ", requestCalendar=" + requestCalendar + ", isSpecificDay=" + isSpecificDay + ')';
        }
    }
}
