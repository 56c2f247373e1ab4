/*
 * Defines the home screen events that HomeEventHandler receives and turns into navigation, dialogs
 * or sheets. The four events that carry data hold it in final fields and define equals, hashCode
 * and toString over those fields, so events with equal payloads compare equal. Five data-less
 * events expose a shared INSTANCE, which the handler matches with Objects.equals; because those
 * classes keep Object's identity equals, only the INSTANCE object itself matches.
 * ThingsToDoListEvent has no fields and is matched with instanceof.
 */
package app.home;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.co.norralio.getoutside.features.home.model.FilterActivitiesData;

/**
 * The base declares no members, so a subclass without its own equals compares by identity.
 */
public abstract class HomeEvent {

    /**
     * Carries the filter data whose location and activity filter the handler turns into search
     * result navigation arguments.
     */
    public static final class ActivitySearchResultEvent extends HomeEvent {
        @NotNull
        public final FilterActivitiesData filterData;

        public ActivitySearchResultEvent(@NotNull FilterActivitiesData data) {
            this.filterData = data;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof ActivitySearchResultEvent)) return false;
            ActivitySearchResultEvent other = (ActivitySearchResultEvent) o;
            // Equality is delegated to FilterActivitiesData.equals, so two events are equal
            // exactly when their filter data are equal; hashCode uses the same field to stay
            // consistent.
            if (!Objects.equals(this.filterData, other.filterData)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.filterData.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder builder = StringUtils.newBuilderWith("ToActivitySearchResult(data=");
            builder.append(this.filterData);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Dispatch INSTANCE: the constructor is public, but a separately created object would not
     * equal INSTANCE and the handler would ignore it. The same holds for every INSTANCE event in
     * this class.
     */
    public static final class AnalyticsConsentEvent extends HomeEvent {
        @NotNull
        public static final AnalyticsConsentEvent INSTANCE = new AnalyticsConsentEvent();
        public AnalyticsConsentEvent() {}
    }

    public static final class AppInformationEvent extends HomeEvent {
        @NotNull
        public static final AppInformationEvent INSTANCE = new AppInformationEvent();
        public AppInformationEvent() {}
    }

    /**
     * Carries the current location that the handler puts into the location search arguments.
     */
    public static final class ChooseLocationEvent extends HomeEvent {
        @NotNull
        public final UserLocation userLocation;

        public ChooseLocationEvent(@NotNull UserLocation userLocation) {
            this.userLocation = userLocation;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof ChooseLocationEvent)) return false;
            ChooseLocationEvent other = (ChooseLocationEvent) o;
            if (!Objects.equals(this.userLocation, other.userLocation)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.userLocation.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder builder = StringUtils.newBuilderWith("ToChooseUserLocation(userLocation=");
            builder.append(this.userLocation);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class ConfirmDialogEvent extends HomeEvent {
        @NotNull
        public static final ConfirmDialogEvent INSTANCE = new ConfirmDialogEvent();
        public ConfirmDialogEvent() {}
    }

    /**
     * Holds the text passed to the guidance dialog plus the kind and visibility; the handler hands
     * the whole event to the dialog's action.
     */
    public static final class CreateActivityEvent extends HomeEvent {
        @NotNull
        public final String guidanceText;
        @NotNull
        public final ActivityKind activityKind;
        @NotNull
        public final ActivityVisibility activityVisibility;

        public CreateActivityEvent(@NotNull String guidanceViewDescriptionText, @NotNull ActivityKind activityKind, @NotNull ActivityVisibility activityVisibility) {
            this.guidanceText = guidanceViewDescriptionText;
            this.activityKind = activityKind;
            this.activityVisibility = activityVisibility;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof CreateActivityEvent)) return false;
            CreateActivityEvent other = (CreateActivityEvent) o;
            // The text is compared by value, while kind and visibility are compared by reference
            // with !=, so they must be the same objects to match.
            if (!Objects.equals(this.guidanceText, other.guidanceText)) return false;
            if (this.activityKind != other.activityKind) return false;
            if (this.activityVisibility != other.activityVisibility) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // This uses the usual 31-multiplier combination. For example, with field hashes 1, 2
            // and 3 the result is (1*31+2)*31+3 = 1026.
            int hash = this.guidanceText.hashCode() * 31;
            int newHash = (this.activityKind.hashCode() + hash) * 31;
            return this.activityVisibility.hashCode() + newHash;
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder builder = StringUtils.newBuilderWith("ToCreateNewActivity(guidanceViewDescriptionText=");
            builder.append(this.guidanceText);
            builder.append(", activityKind=");
            builder.append(this.activityKind);
            builder.append(", activityVisibility=");
            builder.append(this.activityVisibility);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class PrivaFenListEvent extends HomeEvent {
        @NotNull
        public static final PrivaFenListEvent INSTANCE = new PrivaFenListEvent();
        public PrivaFenListEvent() {}
    }

    /**
     * Carries the location that the handler places in the map filter params next to the
     * all-activities filter.
     */
    public static final class MapViewEvent extends HomeEvent {
        @NotNull
        public final UserLocation userLocation;

        public MapViewEvent(@NotNull UserLocation userLocation) {
            this.userLocation = userLocation;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof MapViewEvent)) return false;
            MapViewEvent other = (MapViewEvent) o;
            if (!Objects.equals(this.userLocation, other.userLocation)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.userLocation.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            StringBuilder builder = StringUtils.newBuilderWith("ToMapView(userLocation=");
            builder.append(this.userLocation);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class PrivacyEvent extends HomeEvent {
        @NotNull
        public static final PrivacyEvent INSTANCE = new PrivacyEvent();
        public PrivacyEvent() {}
    }

    /**
     * Has no fields, so equals treats any two instances as equal, and toString prints fixed text
     * showing null for thingsToDoWithLocation.
     */
    public static final class ThingsToDoListEvent extends HomeEvent {

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof ThingsToDoListEvent)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            throw null;
        }

        @NotNull
        @Override
        public String toString() {
            return "ToThingsToDoList(thingsToDoWithLocation=null)";
        }
    }
}
