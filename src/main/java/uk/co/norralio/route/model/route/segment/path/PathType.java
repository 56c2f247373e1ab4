package uk.co.norralio.route.model.route.segment.path;

import a0.d.g.q.c_2;

import android.os.Parcel;
import android.os.Parcelable;

import e0.p;
import e0.w0.v.j;

import f0.a.b.b;

import j0.d.a.f;

@p
@b
public enum PathType implements Parcelable {
    @c_2("PLOTTED")
    PLOTTED("PLOTTED"),
    @c_2("ROUTED")
    ROUTED("ROUTED"),
    @c_2("IMPORTED")
    IMPORTED("IMPORTED");

    @f
    public static final Companion Companion = new Companion(null);
    /**
     * Android reads this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PathType> CREATOR = new PathType.Creator();

    @f
    private final String type;

    PathType(String str) {
        this.type = str;
    }

    @f
    public final String getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@f Parcel parcel, int i) {
        j.e(parcel, "parcel");
        // Writes name(), not type, because createFromParcel reads it back with valueOf, which
        // matches names.
        parcel.writeString(name());
    }

    @p
    public static final class Companion {
        private Companion() {
        }

        public Companion(e0.w0.v.f marker) {
            this();
        }

        @f
        public final PathType getPathType(@f String str) {
            PathType pathType;
            j.e(str, "pathType");
            PathType[] values = values();
            int i = 0;
            while (true) {
                // The bound 3 is the number of constants; a new path type needs it raised or it is
                // never matched.
                if (i >= 3) {
                    pathType = null;
                    break;
                }
                pathType = values[i];
                if (j.a(pathType.getType(), str)) {
                    break;
                }
                i++;
            }
            // Unknown types fall back to PLOTTED.
            return pathType == null ? PathType.PLOTTED : pathType;
        }

        @p
        public static final class Keys {
            @f
            public static final String IMPORTED_KEY = "IMPORTED";
            @f
            public static final Keys INSTANCE = new Keys();
            @f
            public static final String PLOTTED_KEY = "PLOTTED";
            @f
            public static final String ROUTED_KEY = "ROUTED";

            private Keys() {
            }
        }
    }

    @p
    public static final class Creator implements Parcelable.Creator<PathType> {
        @Override // android.os.Parcelable.Creator
        @f
        public final PathType createFromParcel(@f Parcel parcel) {
            j.e(parcel, "in");
            // Unlike getPathType there is no fallback: an unknown name throws
            // IllegalArgumentException and a null one NullPointerException.
            return Enum.valueOf(PathType.class, parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        @f
        public final PathType[] newArray(int i) {
            return new PathType[i];
        }
    }
}
