/*
 * An immutable, Serializable pair of an optional telephone number and an optional website, with
 * Gson field names and value-based equality. Only the website has a public getter.
 */
package account.preferences.api;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ContactInformation implements Serializable {

    /**
     * Gson reads and writes this field under the JSON key "telephoneNumber"; a missing key leaves
     * it null.
     */
    @SerializedName("telephoneNumber")
    @Nullable
    private final String telephoneNumber;

    @SerializedName("website")
    @Nullable
    private final String website;

    /**
     * The first argument is stored as the telephone number, str2 as the website.
     */
    public ContactInformation(@Nullable String str, @Nullable String str2) {
        this.telephoneNumber = str;
        this.website = str2;
    }

    @Nullable
    public final String getWebsite() {
        return this.website;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactInformation)) {
            return false;
        }
        ContactInformation contactInformation = (ContactInformation) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two instances with both fields null
        // compare equal.
        if (!Intrinsics.areEqual(this.telephoneNumber, contactInformation.telephoneNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.website, contactInformation.website);
    }

    @Override
    public int hashCode() {
        String str = this.telephoneNumber;
        int i = 0;
        // A null field contributes 0. Example: telephone null and website "a" gives 0*31 +
        // "a".hashCode() = 97; both null gives 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.website;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        // Null fields print as the text "null", e.g. ContactInformation(telephoneNumber=null,
        // website=null).
        return new StringBuilder("ContactInformation(telephoneNumber=").append((Object) this.telephoneNumber).append(", website=")
                .append((Object) this.website).append(')').toString();
    }
}
