/*
 * Menu entries for what can be done with a location: cancel, copy it to the clipboard, open it in
 * an external map app, open a route by its routeId, or show a route. Each entry keeps its display
 * name in its own field, passes it to the OptionItem constructor as well, and returns its own copy
 * from getDisplayName. Every entry is a value object whose equals, hashCode and toString are built
 * from its own fields.
 */
package app.location.options;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.StringUtils;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The nested options extend OptionItem and each holds its own displayName alongside whatever the
 * superclass keeps.
 */
public abstract class LocationOption {
    @NotNull
    public final String displayName;

    /**
     * Carries only a label, so two cancel options are equal exactly when their labels are equal.
     */
    public static final class CancelOption extends OptionItem {
        @NotNull
        public final String displayName;

        @Override
        @NotNull
        public String getDisplayName() {
            return this.displayName;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocationOption.CancelOption)) {
                return false;
            }
            return Intrinsics.areEqual(this.displayName, ((LocationOption.CancelOption) obj).displayName);
        }

        @Override
        public int hashCode() {
            return this.displayName.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Produces text such as Cancel(displayName=Back).
            return StringUtils.appendStringCharToString(
                    StringUtils.newBuilderWith("Cancel(displayName="),
                    this.displayName,
                    ')'
            );
        }

        public CancelOption(@NotNull String displayName) {
            // The super call has to come first, so displayName reaches the superclass constructor
            // before the null check below runs.
            super(displayName, null);
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            this.displayName = displayName;
        }
    }

    public static final class CopyToClipboardOption extends OptionItem {
        @NotNull
        public final String displayName;
        @NotNull
        public final LocationResponse location;

        @Override
        @NotNull
        public String getDisplayName() {
            return this.displayName;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            // There is no identity shortcut here, but comparing an option with itself still
            // returns true through the field checks.
            if (obj instanceof LocationOption.CopyToClipboardOption) {
                LocationOption.CopyToClipboardOption copyToClipboardOption = (LocationOption.CopyToClipboardOption) obj;
                return Intrinsics.areEqual(this.displayName, copyToClipboardOption.displayName) && Intrinsics.areEqual(this.location, copyToClipboardOption.location);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // The result is location's hash plus 31 times displayName's hash. For hashes 3 and 10
            // that gives 10 + 93 = 103.
            return this.location.hashCode() + (this.displayName.hashCode() * 31);
        }

        @Override
        @NotNull
        public String toString() {
            // The printed label is CopyToClipBoard, spelled differently from the class name, so
            // log searches must use that form.
            return StringUtils.newBuilderWith("CopyToClipBoard(displayName=")
                    .append(this.displayName)
                    .append(", location=")
                    .append(this.location)
                    .append(')')
                    .toString();
        }

        public CopyToClipboardOption(@NotNull String displayName, @NotNull LocationResponse location) {
            super(displayName, null);
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            Intrinsics.checkNotNullParameter(location, "location");
            this.displayName = displayName;
            this.location = location;
        }
    }

    public static final class ExternalAppOption extends OptionItem {
        @NotNull
        public final MapApp app;
        @NotNull
        public final String displayName;
        @NotNull
        public final LocationResponse location;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocationOption.ExternalAppOption)) {
                return false;
            }
            LocationOption.ExternalAppOption externalAppOption = (LocationOption.ExternalAppOption) obj;
            // All three fields must match, and app is compared with ==, so it matches only the
            // same instance.
            return Intrinsics.areEqual(this.displayName, externalAppOption.displayName) && Intrinsics.areEqual(this.location, externalAppOption.location) && this.app == externalAppOption.app;
        }

        @Override
        public int hashCode() {
            // Folds the fields in order as ((displayName × 31) + location) × 31 + app. For hashes
            // 1, 2 and 3 that is (31 + 2) × 31 + 3 = 1026.
            return this.app.hashCode() + ((this.location.hashCode() + (this.displayName.hashCode() * 31)) * 31);
        }

        @Override
        @NotNull
        public String toString() {
            return StringUtils.newBuilderWith("ExternalApp(displayName=")
                    .append(this.displayName)
                    .append(", location=")
                    .append(this.location)
                    .append(", app=")
                    .append(this.app)
                    .append(')')
                    .toString();
        }

        @Override
        @NotNull
        public String getDisplayName() {
            return this.displayName;
        }

        public ExternalAppOption(@NotNull String displayName, @NotNull LocationResponse location, @NotNull MapApp app) {
            super(displayName, null);
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            Intrinsics.checkNotNullParameter(location, "location");
            Intrinsics.checkNotNullParameter(app, "app");
            this.displayName = displayName;
            this.location = location;
            this.app = app;
        }
    }

    public static final class OpenOSMapsOption extends OptionItem {
        @NotNull
        public final String displayName;
        @NotNull
        public final String routeId;

        @Override
        @NotNull
        public String getDisplayName() {
            return this.displayName;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof LocationOption.OpenOSMapsOption) {
                LocationOption.OpenOSMapsOption openOSMapsOption = (LocationOption.OpenOSMapsOption) obj;
                // Both strings must match, so the same routeId under a different label makes a
                // different option.
                return Intrinsics.areEqual(this.displayName, openOSMapsOption.displayName) && Intrinsics.areEqual(this.routeId, openOSMapsOption.routeId);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier pattern as the other two-field options, with routeId
            // added to 31 times displayName's hash.
            return this.routeId.hashCode() + (this.displayName.hashCode() * 31);
        }

        @Override
        @NotNull
        public String toString() {
            // Produces text such as OpenOSMaps(displayName=Open, routeId=42).
            return StringUtils.appendStringCharToString(
                    StringUtils.newBuilderWith("OpenOSMaps(displayName=")
                            .append(this.displayName)
                            .append(", routeId="),
                    this.routeId,
                    ')'
            );
        }

        public OpenOSMapsOption(@NotNull String displayName, @NotNull String routeId) {
            super(displayName, null);
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            Intrinsics.checkNotNullParameter(routeId, "routeId");
            this.displayName = displayName;
            this.routeId = routeId;
        }
    }

    /**
     * routeLocation and location refer to the same object, and only routeLocation takes part in
     * equals, hashCode and toString.
     */
    public static final class ShowRouteOption extends OptionItem {
        @NotNull
        public final String displayName;
        @NotNull
        public final LocationResponse routeLocation;
        /** The same location, under the name the option's click handler reads. */
        @NotNull
        public final LocationResponse location;

        @Override
        @NotNull
        public String getDisplayName() {
            return this.displayName;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof LocationOption.ShowRouteOption) {
                LocationOption.ShowRouteOption showRouteOption = (LocationOption.ShowRouteOption) obj;
                // location is left out of the comparison, which is sound because the constructor
                // always sets it to routeLocation.
                return Intrinsics.areEqual(this.displayName, showRouteOption.displayName) && Intrinsics.areEqual(this.routeLocation, showRouteOption.routeLocation);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return this.routeLocation.hashCode() + (this.displayName.hashCode() * 31);
        }

        @Override
        @NotNull
        public String toString() {
            return StringUtils.newBuilderWith("ShowRoute(displayName=")
                    .append(this.displayName)
                    .append(", routeLocation=")
                    .append(this.routeLocation)
                    .append(')')
                    .toString();
        }

        public ShowRouteOption(@NotNull String displayName, @NotNull LocationResponse routeLocation) {
            super(displayName, null);
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            Intrinsics.checkNotNullParameter(routeLocation, "routeLocation");
            this.displayName = displayName;
            this.routeLocation = routeLocation;
            // Both final fields take the same argument and can never be reassigned, so they always
            // refer to one object.
            this.location = routeLocation;
        }
    }

    /**
     * Each nested option overrides this method to return its own displayName field.
     */
    @NotNull
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * The marker parameter is unused and only tells this constructor apart; displayName is stored
     * without a null check.
     */
    public LocationOption(String displayName, DefaultConstructorMarker marker) {
        this.displayName = displayName;
    }
}
