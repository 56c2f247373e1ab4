/*
 * Holds the two token claims that Gson fills by reflection from the JSON keys named in
 * SerializedName. The fields have no setters, so they are only set during deserialization.
 * Equality, hashing and the text form all use both fields.
 */
package app.auth.token;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JwtPayload {
    @SerializedName("extension_userId")
    @Nullable
    private String extensionUserId;
    @SerializedName("oid")
    @Nullable
    private String oid;

    @Nullable
    public final String getExtensionUserId() {
        return this.extensionUserId;
    }

    @Nullable
    public final String getOid() {
        return this.oid;
    }

    /**
     * Compares both claims with null-aware equality: two payloads whose claims are both null are
     * equal, and a payload never equals an object that is not a JwtPayload.
     */
    @Override
    public boolean equals(@Nullable Object paramObject) {
        if (this == paramObject)
            return true;
        if (!(paramObject instanceof JwtPayload))
            return false;
        paramObject = (JwtPayload)paramObject;
        if (!Intrinsics.areEqual(this.extensionUserId, ((JwtPayload)paramObject).extensionUserId))
            return false;
        if (!Intrinsics.areEqual(this.oid, ((JwtPayload)paramObject).oid))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int j = 0;
        String str = this.extensionUserId;
        int i;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        str = this.oid;
        if (str != null)
            j = str.hashCode();
        // Combines the hashes as 31 times the first plus the second, with a null claim counting as
        // 0; two null claims give 0, and swapping the two values generally changes the result.
        return i * 31 + j;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("JWTPayload(extension_userId=");
        stringBuilder.append(this.extensionUserId);
        stringBuilder.append(", oid=");
        stringBuilder.append(this.oid);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
