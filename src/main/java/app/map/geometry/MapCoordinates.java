/*
 * Holds an immutable latitude and longitude pair that can be passed through an Android Parcel.
 * writeToParcel writes latitude and then longitude, and MapCoordinatesCreator reads them back in
 * that order, so the two must change together.
 */
package app.map.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class MapCoordinates implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MapCoordinatesCreator();
    public final double latitude;
    public final double longitude;

    @Override
    public int describeContents() {
        return 0;
    }

    public MapCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int hashCode() {
        // Computes the latitude hash * 31 + the longitude hash; for (0.0, 0.0) both hashes are 0
        // and the result is 0.
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("MapCoordinates(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(")");
        return sb.toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // Double.compare treats NaN as equal to itself and 0.0 as distinct from -0.0, agreeing
            // with Double.hashCode.
            return (obj instanceof MapCoordinates) && Double.compare(this.latitude, ((MapCoordinates) obj).latitude) == 0 && Double.compare(this.longitude, ((MapCoordinates) obj).longitude) == 0;
        }
        return true;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }

    public static final class MapCoordinatesCreator implements Parcelable.Creator {
        @Override
        @NotNull
        public final Object createFromParcel(@NotNull Parcel parcel) {
            // Arguments are evaluated left to right, so the first double read becomes latitude.
            return new MapCoordinates(parcel.readDouble(), parcel.readDouble());
        }

        @Override
        @NotNull
        public final Object[] newArray(int size) {
            return new MapCoordinates[size];
        }
    }
}
