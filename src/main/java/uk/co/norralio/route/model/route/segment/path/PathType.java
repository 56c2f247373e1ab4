/*
 * Lists the three ways a path can be made and makes the enum Parcelable. Each constant carries a
 * string type that serves as its Gson name and as the lookup key for getPathType. getPathType
 * scans values() for an exact type match and falls back when none is found. Parcelling writes only
 * the constant's name(), and Creator reads it back with Enum.valueOf. It therefore depends on
 * constant names rather than the type field, though both are spelled the same here.
 */
package uk.co.norralio.route.model.route.segment.path;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata
@Parcelize
public enum PathType implements Parcelable {
    @SerializedName("PLOTTED")
    PLOTTED("PLOTTED"),
    @SerializedName("ROUTED")
    ROUTED("ROUTED"),
    @SerializedName("IMPORTED")
    IMPORTED("IMPORTED");

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<PathType> CREATOR = new PathType.Creator();

    @NotNull
    private final String type;

    PathType(String str) {
        this.type = str;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Only the name is written, so createFromParcel must read exactly one string to stay in
        // step with the parcel.
        parcel.writeString(name());
    }

    @Metadata
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final PathType getPathType(@NotNull String str) {
            PathType pathType;
            Intrinsics.checkNotNullParameter(str, "pathType");
            PathType[] values = values();
            int i = 0;
            while (true) {
                // The bound 3 equals the constant count. Example: "ROUTED" misses PLOTTED at i=0
                // and matches at i=1. "routed" misses all three, leaving pathType null, so PLOTTED
                // is returned.
                if (i >= 3) {
                    pathType = null;
                    break;
                }
                pathType = values[i];
                if (Intrinsics.areEqual(pathType.getType(), str)) {
                    break;
                }
                i++;
            }
            // Unknown types fall back to PLOTTED.
            return pathType == null ? PathType.PLOTTED : pathType;
        }

        @Metadata
        public static final class Keys {
            @NotNull
            public static final String IMPORTED_KEY = "IMPORTED";
            @NotNull
            public static final Keys INSTANCE = new Keys();
            @NotNull
            public static final String PLOTTED_KEY = "PLOTTED";
            @NotNull
            public static final String ROUTED_KEY = "ROUTED";

            private Keys() {
            }
        }
    }

    @Metadata
    public static final class Creator implements Parcelable.Creator<PathType> {
        @Override // android.os.Parcelable.Creator
        @NotNull
        public final PathType createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Enum.valueOf throws IllegalArgumentException when the string names no constant, and
            // NullPointerException when it is null.
            return Enum.valueOf(PathType.class, parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        @NotNull
        public final PathType[] newArray(int i) {
            return new PathType[i];
        }
    }
}
