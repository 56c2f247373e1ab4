/*
 * Read model for an event organizer, filled from JSON by Gson using the keys displayName, type and
 * userId; with no setters, the fields are only read after deserialization. The raw type string is
 * kept as received and turned into an OrganizerType only on demand through resolveType, so an
 * unrecognised value does not stop the object from being read. equals, hashCode and toString cover
 * all three fields, and userId may be null.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrganizerReadModel implements Serializable {

    @SerializedName("displayName")
    @NotNull
    private String displayName;

    @SerializedName("type")
    @NotNull
    private String type;

    @SerializedName("userId")
    @Nullable
    private String userId;

    /**
     * Returns the organizer type whose name equals {@link #type}, or null if there is none.
     */
    @Nullable
    public final OrganizerType resolveType() {
        // Matching is exact and case-sensitive against the constant names: "USER" resolves, while
        // "user" gives null. The scan stops at the first hit, and since enum names are unique at
        // most one constant can match.
        String name = type;
        OrganizerType[] types = OrganizerType.values();
        OrganizerType res = null;
        int i = 0;
        while(i < types.length) {
            OrganizerType e = types[i];
            ++i;
            if(Intrinsics.areEqual(e.name(), name)) {
                res = e;
                break;
            }
        }
        return res;
    }

    @NotNull
    public final String getDisplayName() {
        return displayName;
    }

    @Nullable
    public final String getUserId() {
        return userId;
    }

    public boolean equals(@Nullable Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof OrganizerReadModel))
            return false;
        OrganizerReadModel other = (OrganizerReadModel)obj;
        if(!Intrinsics.areEqual(displayName, other.displayName))
            return false;
        if(!Intrinsics.areEqual(type, other.type))
            return false;
        if(!Intrinsics.areEqual(userId, other.userId))
            return false;
        return true;
    }

    public int hashCode() {
        int result = (displayName.hashCode() * 31 + type.hashCode()) * 31;
        String id = userId;
        int userIdHash;
        // A null userId contributes 0. This keeps hashCode consistent with equals, which treats
        // two null ids as equal.
        if(id == null)
            userIdHash = 0;
        else
            userIdHash = id.hashCode();
        return result + userIdHash;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OrganizerReadModel(displayName=");
        builder.append(displayName);
        builder.append(", type=");
        builder.append(type);
        builder.append(", userId=");
        builder.append(userId);
        builder.append(')');
        return builder.toString();
    }

    /**
     * The known organizer kinds. resolveType looks them up by name(), so renaming a constant
     * changes which JSON type strings resolve.
     */
    public enum OrganizerType {
        USER,
        ORGANIZATION;

        @NotNull
        public static final OrganizerTypeCompanion Companion = new OrganizerTypeCompanion(null);

        private OrganizerType() {
        }

        public static final class OrganizerTypeCompanion {
            public OrganizerTypeCompanion(DefaultConstructorMarker marker) {
            }
        }

    }
}
