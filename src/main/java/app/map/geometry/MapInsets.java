/*
 * Holds four integer edge insets and an optional maximum zoom, and can be passed through an
 * Android Parcel. Three convenience constructors fill the same fields: one zeroes everything, one
 * applies a bitmask that replaces chosen arguments with defaults, and one copies a single value to
 * all four sides. The parcel format is the four ints in left, top, right, bottom order, then a 0/1
 * flag, then the zoom double when the flag is 1.
 */
package app.map.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class MapInsets implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MapInsetsCreator();
    public final int bottom;
    public final int left;
    @Nullable
    public final Double maxZoom;
    public final int right;
    public final int top;

    @Override
    public int describeContents() {
        return 0;
    }

    public MapInsets() {
        // Mask 31 sets all five bits, so every argument is ignored: all sides become 0 and maxZoom
        // becomes null.
        this(0, 0, 0, 0, null, 31);
    }

    public MapInsets(int left, int top, int right, int bottom, Double maxZoom, int mask) {
        // Bits 1, 2, 4 and 8 reset left, top, right and bottom to 0, and bit 16 resets maxZoom to
        // null; with mask 5, for example, left and right become 0 while top, bottom and maxZoom
        // keep the passed values.
        this((mask & 1) != 0 ? 0 : left, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : right, (mask & 8) != 0 ? 0 : bottom, (mask & 16) != 0 ? null : maxZoom);
        int maxZoomMask = mask & 16;
    }

    public MapInsets(int left, int top, int right, int bottom, @Nullable Double maxZoom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.maxZoom = maxZoom;
    }

    public MapInsets(int all, Double maxZoom, int mask) {
        // Here bit 2, not 16, is the one that drops maxZoom; MapInsets(8, 1.5, 2) gives 8 on every
        // side and a null maxZoom.
        int maxZoomMask = mask & 2;
        this.left = all;
        this.top = all;
        this.right = all;
        this.bottom = all;
        this.maxZoom = maxZoomMask != 0 ? null : maxZoom;
    }

    @Override
    public int hashCode() {
        // Folds left, top, right and bottom with 31, then adds the maxZoom hash, which is 0 when
        // maxZoom is null.
        int result = ((((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom) * 31;
        Double maxZoom = this.maxZoom;
        return result + (maxZoom != null ? maxZoom.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("MapInsets(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(", maxZoom=");
        sb.append(this.maxZoom);
        sb.append(")");
        return sb.toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof MapInsets) {
                MapInsets mapInsets = (MapInsets) obj;
                if (this.left != mapInsets.left || this.top != mapInsets.top || this.right != mapInsets.right || this.bottom != mapInsets.bottom || !Intrinsics.areEqual((Object) this.maxZoom, mapInsets.maxZoom)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeInt(this.left);
        parcel.writeInt(this.top);
        parcel.writeInt(this.right);
        parcel.writeInt(this.bottom);
        Double maxZoom = this.maxZoom;
        if (maxZoom != null) {
            parcel.writeInt(1);
            parcel.writeDouble(maxZoom.doubleValue());
            return;
        }
        parcel.writeInt(0);
    }

    public static final class MapInsetsCreator implements Parcelable.Creator {
        @Override
        @NotNull
        public final Object createFromParcel(@NotNull Parcel parcel) {
            // The fifth int is the presence flag, and the zoom double is read only when it is
            // nonzero, matching writeToParcel.
            return new MapInsets(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null);
        }

        @Override
        @NotNull
        public final Object[] newArray(int size) {
            return new MapInsets[size];
        }
    }
}
