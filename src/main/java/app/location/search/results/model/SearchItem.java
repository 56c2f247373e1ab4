/*
 * Models the rows of the location search results list. SearchItem holds a selected flag, and four
 * nested subclasses describe a search result, the home location, the user's location and a
 * select-on-map row. Each subclass fixes its view type in its constructor and exposes it through
 * getSize, which the adapter uses to pick a layout. Every subclass declares its own selected field
 * and overrides the accessors, so the base field stays false for them. Equality includes selected,
 * so toggling selection makes an item unequal to its former self and changes its hash.
 */
package app.location.search.results.model;

import app.ui.base.IntProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.os.getoutside.R;

public abstract class SearchItem implements IntProvider {

    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Each subclass hides this field with its own, and their super(false, 1) calls always leave
     * this one false.
     */
    public boolean selected;

    // Bit 0 of the mask marks "selected" as left at its default (false)
    public SearchItem(boolean selected, int mask) {
        // For example, mask 1 yields false whatever is passed, while mask 0 keeps the argument.
        this.selected = ((mask & 0x1) != 0x0) ? false : selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The row's adapter view type (the value getSize() gives). */
    public int getViewType() {
        return getSize();
    }

    /**
     * A search hit whose view type is always 3, which the adapter inflates as the result row with
     * the bold font.
     */
    public static final class ResultItem extends SearchItem
    {

        @NotNull
        public final CharSequence address;
        @NotNull
        public final LocationResponse location;
        @NotNull
        public final String query;
        public final int viewType;

        /**
         * This hides the base class's selected, and the overrides below read and write this one.
         */
        public boolean selected;

        @Override
        public int getSize() {
            return this.viewType;
        }

        @Override
        public boolean isSelected() {
            return this.selected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public ResultItem(@NotNull CharSequence address, @NotNull LocationResponse location, @NotNull String query, boolean selected) {
            // Mask 1 leaves the base flag false, and the real flag is stored in this class's field
            // below.
            super(false, 1);
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(location, "location");
            Intrinsics.checkNotNullParameter(query, "query");
            this.address = address;
            this.location = location;
            this.query = query;
            this.selected = selected;
            this.viewType = 3;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultItem)) {
                return false;
            }
            final ResultItem result = (ResultItem)o;
            // address is a CharSequence, so this comparison relies on its equals. Two different
            // CharSequence classes holding the same text may compare unequal.
            if (!Intrinsics.areEqual(this.address, result.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.location, result.location)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.query, result.query)) {
                return false;
            }
            // Selection is part of equality, so the same hit selected and unselected are two
            // unequal items.
            if (this.selected != result.selected) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // This combines the same four fields as equals by repeated multiply-by-31, so equal
            // items hash alike.
            return ((this.address.hashCode() * 31 + this.location.hashCode()) * 31 + this.query.hashCode()) * 31 + (this.selected ? 1 : 0);
        }

        @NotNull
        @Override
        public String toString() {
            return "Result(address=" + this.address + ", location=" + this.location + ", query=" + this.query + ", selected=" + this.selected + ')';
        }
    }

    /**
     * The home-location row, view type 2. Its address and location may be null.
     */
    public static final class HomeLocationItem extends SearchItem
    {

        @Nullable
        public final String address;

        @Nullable
        public final LocationResponse location;
        public final int viewType;
        public boolean selected;
        public final int icon;

        @Override
        public boolean isSelected() {
            return this.selected;
        }

        @Override
        public int getSize() {
            return this.viewType;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        // Mask bits 1-3 mark location, selected and icon as left at their defaults
        public HomeLocationItem(String address, LocationResponse location, boolean selected, int icon, int mask) {
            super(false, 1);
            // For example, mask 0xA (bits 1 and 3) gives a null location and the crosshairs icon,
            // while keeping the passed selected flag. Bit 0 is unused here, and address is always
            // taken as passed.
            location = ((mask & 0x2) != 0x0) ? null : location;
            selected = ((mask & 0x4) != 0x0) ? false : selected;
            icon = ((mask & 0x8) != 0x0) ? R.drawable.crosshairs_gps : icon;

            this.address = address;
            this.location = location;
            this.selected = selected;
            this.icon = icon;
            this.viewType = 2;
        }

        @Override
        public boolean equals(@Nullable final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof HomeLocationItem)) {
                return false;
            }
            final HomeLocationItem other = (HomeLocationItem) o;
            if (!Intrinsics.areEqual(this.address, other.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.location, other.location)) {
                return false;
            }
            if (this.selected != other.selected) {
                return false;
            }
            if (this.icon != other.icon) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode;
            // A null address or location contributes 0. This matches equals, which counts two
            // nulls as equal.
            if (this.address == null) {
                hashCode = 0;
            }
            else {
                hashCode = this.address.hashCode();
            }
            int hashCode2;
            if (this.location == null) {
                hashCode2 = 0;
            }
            else {
                hashCode2 = this.location.hashCode();
            }
            return ((hashCode * 31 + hashCode2) * 31 + (this.selected ? 1 : 0)) * 31 + this.icon;
        }

        @NotNull
        @Override
        public String toString() {
            return "HomeLocation(address=" + this.address + ", location=" + this.location + ", selected=" + this.selected + ", icon=" + this.icon + ')';
        }
    }

    /**
     * The user's-location row, view type 1. One constructor takes every value directly, and the
     * other applies a mask.
     */
    public static final class MyLocationItem extends SearchItem
    {

        @NotNull
        public final String address;

        public boolean selected;
        public final int viewType;

        public final int iconRes;

        @Override
        public boolean isSelected() {
            return this.selected;
        }

        @Override
        public int getSize() {
            return this.viewType;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public MyLocationItem(@NotNull String address, boolean selected, int iconRes) {
            super(false, 1);
            Intrinsics.checkNotNullParameter(address, "address");
            this.address = address;
            this.selected = selected;
            this.iconRes = iconRes;
            this.viewType = 1;
        }

        // Mask bits 1-2 mark selected and iconRes as left at their defaults
        public MyLocationItem(String address, boolean selected, int iconRes, int mask) {
            super(false, 1);
            Intrinsics.checkNotNullParameter(address, "address");
            selected = ((mask & 0x2) != 0x0) ? false : selected;
            // For example, mask 6 gives selected false and the crosshairs icon. Mask 0 behaves
            // like the three-argument constructor.
            iconRes = ((mask & 0x4) != 0x0) ? R.drawable.crosshairs_gps : iconRes;
            this.address = address;
            this.selected = selected;
            this.iconRes = iconRes;
            this.viewType = 1;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MyLocationItem)) {
                return false;
            }
            final MyLocationItem myLocation = (MyLocationItem)o;
            if (!Intrinsics.areEqual(this.address, myLocation.address)) {
                return false;
            }
            if (this.selected != myLocation.selected) {
                return false;
            }
            if (this.iconRes != myLocation.iconRes) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (this.address.hashCode() * 31 + (this.selected ? 1 : 0)) * 31 + this.iconRes;
        }

        @NotNull
        @Override
        public String toString() {
            return "MyLocation(address=" + this.address + ", selected=" + this.selected + ", icon=" + this.iconRes + ')';
        }
    }

    /**
     * The select-on-map row, view type 4, which carries only the selected flag.
     */
    public static final class SelectOnMapItem extends SearchItem
    {
        public final int viewType;

        // Mask bit 0 marks selected as left at its default
        public SelectOnMapItem(boolean selected, int mask) {
            super(false, 1);

            // This writes this class's own selected, which is declared further down, not the base
            // field.
            this.selected = ((mask & 0x1) != 0x0) ? false : selected;
            this.viewType = 4;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SelectOnMapItem)) {
                return false;
            }
            final SelectOnMapItem selectOnMap = (SelectOnMapItem)o;
            if (this.selected != selectOnMap.selected) {
                return false;
            }
            return true;
        }

        /**
         * This is equivalent to the two-argument constructor with mask 1.
         */
        public SelectOnMapItem() {
            super(false, 1);

            this.selected = false;
            this.viewType = 4;
        }

        public boolean selected;

        @Override
        public int getSize() {
            return this.viewType;
        }

        @Override
        public boolean isSelected() {
            return this.selected;
        }

        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public int hashCode() {
            // The hash is only 1 or 0. All unselected instances hash alike and are equal, since
            // equals compares nothing else.
            return this.selected ? 1 : 0;
        }

        @NotNull
        @Override
        public String toString() {
            return "SelectOnMap(selected=" + this.selected + ')';
        }
    }
}
