/*
 * Holds an immutable latitude/longitude rectangle that can be passed through an Android Parcel and
 * can report its midpoint as MapCoordinates. getCenter builds a Mapbox LatLngBounds from the four
 * edges and converts its center back through MapConversions. equals and hashCode both work on the
 * bit patterns of the four doubles. writeToParcel and BoundsCreator must keep the same field
 * order, because the parcel carries no field names.
 */
package app.map.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;

import ext.map.convert.MapConversions;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class Bounds2 implements Parcelable {
    /**
     * Parcel readers find this creator by the CREATOR name, and it rebuilds instances in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator CREATOR = new BoundsCreator();
    public final double latitudeNorth;
    public final double latitudeSouth;
    public final double longitudeEast;
    public final double longitudeWest;

    @Override
    public int describeContents() {
        return 0;
    }

    @NotNull
    public final MapCoordinates getCenter() {
        // LatLngBounds.from takes north, east, south, west, while this class's constructor takes
        // north, south, east, west, so the arguments are reordered here.
        LatLngBounds bounds = LatLngBounds.from(this.latitudeNorth, this.longitudeEast, this.latitudeSouth, this.longitudeWest);
        LatLng center = bounds.getCenter();
        return MapConversions.toMapCoordinates(center);
    }

    public Bounds2(double latitudeNorth, double latitudeSouth, double longitudeEast, double longitudeWest) {
        this.latitudeNorth = latitudeNorth;
        this.latitudeSouth = latitudeSouth;
        this.longitudeEast = longitudeEast;
        this.longitudeWest = longitudeWest;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with the multiplier 31, as ((north*31 + south)*31
        // + east)*31 + west over their hashes; all four at 0.0 give 0.
        return Double.hashCode(this.longitudeWest) + ((Double.hashCode(this.longitudeEast) + ((Double.hashCode(this.latitudeSouth) + (Double.hashCode(this.latitudeNorth) * 31)) * 31)) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("Bounds(latitudeNorth=");
        sb.append(this.latitudeNorth);
        sb.append(", latitudeSouth=");
        sb.append(this.latitudeSouth);
        sb.append(", longitudeEast=");
        sb.append(this.longitudeEast);
        sb.append(", longitudeWest=");
        sb.append(this.longitudeWest);
        sb.append(")");
        return sb.toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            // Double.compare, rather than ==, makes NaN equal to NaN and 0.0 unequal to -0.0,
            // which matches Double.hashCode, so equal bounds always hash alike.
            return (obj instanceof Bounds2) && Double.compare(this.latitudeNorth, ((Bounds2) obj).latitudeNorth) == 0 && Double.compare(this.latitudeSouth, ((Bounds2) obj).latitudeSouth) == 0 && Double.compare(this.longitudeEast, ((Bounds2) obj).longitudeEast) == 0 && Double.compare(this.longitudeWest, ((Bounds2) obj).longitudeWest) == 0;
        }
        return true;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        parcel.writeDouble(this.latitudeNorth);
        parcel.writeDouble(this.latitudeSouth);
        parcel.writeDouble(this.longitudeEast);
        parcel.writeDouble(this.longitudeWest);
    }

    public static final class BoundsCreator implements Parcelable.Creator {
        @Override
        @NotNull
        public final Object createFromParcel(@NotNull Parcel parcel) {
            return new Bounds2(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }

        @Override
        @NotNull
        public final Object[] newArray(int size) {
            return new Bounds2[size];
        }
    }
}
