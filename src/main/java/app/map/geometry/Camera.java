/*
 * Describes a map camera as four optional parts: a target point, bearing, tilt and zoom, where
 * null means the part is not set. The fields are mutable, so equals, hashCode and toString reflect
 * whatever values they hold at call time. writeToParcel and CameraCreator share a format in which
 * each field is preceded by an int flag, 1 when a value follows and 0 when it is null. The target
 * itself is written and read by MapCoordinates.
 */
package app.map.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
public final class Camera implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CameraCreator();
    @Nullable
    public Double bearing;
    @Nullable
    public MapCoordinates target;
    @Nullable
    public Double tilt;
    @Nullable
    public Double zoom;

    /**
     * Leaves every part null, which hashes to 0.
     */
    public Camera() {
        this(null, null, null, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Camera(@Nullable MapCoordinates target, @Nullable Double bearing, @Nullable Double tilt, @Nullable Double zoom) {
        this.target = target;
        this.bearing = bearing;
        this.tilt = tilt;
        this.zoom = zoom;
    }

    @Override
    public int hashCode() {
        MapCoordinates mapCoordinates = this.target;
        int zoomHash = 0;
        // Each null field contributes 0 before the multiply by 31; with target and bearing null
        // and tilt and zoom set, the result is tilt.hashCode()*31 + zoom.hashCode().
        int targetHash = (mapCoordinates != null ? mapCoordinates.hashCode() : 0) * 31;
        Double bearing = this.bearing;
        int bearingHash = (targetHash + (bearing != null ? bearing.hashCode() : 0)) * 31;
        Double tilt = this.tilt;
        int tiltHash = (bearingHash + (tilt != null ? tilt.hashCode() : 0)) * 31;
        Double zoom = this.zoom;
        if (zoom != null) {
            zoomHash = zoom.hashCode();
        }
        return tiltHash + zoomHash;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("Camera(target=");
        sb.append(this.target);
        sb.append(", bearing=");
        sb.append(this.bearing);
        sb.append(", tilt=");
        sb.append(this.tilt);
        sb.append(", zoom=");
        sb.append(this.zoom);
        sb.append(")");
        return sb.toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof Camera) {
                // Intrinsics.areEqual treats two nulls as equal, so two cameras with the same
                // parts unset compare equal, while a part set on one side and null on the other
                // does not.
                Camera camera = (Camera) obj;
                // Doubles are compared as objects, like the other fields
                if (!Intrinsics.areEqual(this.target, camera.target) || !Intrinsics.areEqual((Object) this.bearing, camera.bearing) || !Intrinsics.areEqual((Object) this.tilt, camera.tilt) || !Intrinsics.areEqual((Object) this.zoom, camera.zoom)) {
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
        MapCoordinates mapCoordinates = this.target;
        if (mapCoordinates != null) {
            // The flag tells CameraCreator whether to call MapCoordinates.CREATOR; without it a
            // null target could not be told apart from a present one.
            parcel.writeInt(1);
            mapCoordinates.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        Double bearing = this.bearing;
        if (bearing != null) {
            parcel.writeInt(1);
            parcel.writeDouble(bearing.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        Double tilt = this.tilt;
        if (tilt != null) {
            parcel.writeInt(1);
            parcel.writeDouble(tilt.doubleValue());
        } else {
            parcel.writeInt(0);
        }
        Double zoom = this.zoom;
        if (zoom != null) {
            parcel.writeInt(1);
            parcel.writeDouble(zoom.doubleValue());
            // Returns after the zoom value so that the trailing 0 flag below is written only when
            // zoom is null.
            return;
        }
        parcel.writeInt(0);
    }

    public static final class CameraCreator implements Parcelable.Creator {
        @Override
        @NotNull
        public final Object createFromParcel(@NotNull Parcel parcel) {
            // Java evaluates these arguments left to right, so each flag is read just before the
            // value it guards, in the same target, bearing, tilt, zoom order that writeToParcel
            // used.
            return new Camera(parcel.readInt() != 0 ? (MapCoordinates) MapCoordinates.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null, parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null, parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null);
        }

        @Override
        @NotNull
        public final Object[] newArray(int size) {
            return new Camera[size];
        }
    }
}
