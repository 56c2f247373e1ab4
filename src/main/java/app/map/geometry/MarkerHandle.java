/*
 * Identifies a marker by the layer it belongs to and its id within that layer, as an immutable
 * value that can be passed through an Android Parcel. Equality and hashing use both numbers.
 * writeToParcel writes the int layer id before the long marker id, which is the order
 * MarkerHandleCreator reads them.
 */
package app.map.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class MarkerHandle implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MarkerHandleCreator();
    public final int layerId;
    public final long markerId;

    @Override
    public int describeContents() {
        return 0;
    }

    public MarkerHandle(int layerId, long markerId) {
        this.layerId = layerId;
        this.markerId = markerId;
    }

    @Override
    public int hashCode() {
        int result = this.layerId * 31;
        // Long.hashCode folds the upper and lower 32 bits with XOR; for layer 2 and marker 5 the
        // result is 2*31 + 5 = 67.
        return Long.hashCode(this.markerId) + result;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("MarkerHandle(layerId=");
        sb.append(this.layerId);
        sb.append(", markerId=");
        sb.append(this.markerId);
        sb.append(")");
        return sb.toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof MarkerHandle) {
                MarkerHandle markerHandle = (MarkerHandle) obj;
                // Both ids must match, so the same marker id on different layers gives different
                // handles.
                if (this.layerId != markerHandle.layerId || this.markerId != markerHandle.markerId) {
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
        parcel.writeInt(this.layerId);
        parcel.writeLong(this.markerId);
    }

    public static final class MarkerHandleCreator implements Parcelable.Creator {
        @Override
        @NotNull
        public final Object createFromParcel(@NotNull Parcel parcel) {
            // readInt must come before readLong to line up with writeToParcel.
            return new MarkerHandle(parcel.readInt(), parcel.readLong());
        }

        @Override
        @NotNull
        public final Object[] newArray(int size) {
            return new MarkerHandle[size];
        }
    }
}
