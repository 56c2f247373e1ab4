/*
 * Describes the provider an item came from, read from JSON by Gson under the keys provider,
 * providerDisplayName, logoImagePath and website. The display name, logo path and website have
 * getters, while provider itself appears only in equals, hashCode and toString. logoImagePath and
 * website may be null, and each method here handles that case.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OriginInformation implements Serializable {

    @SerializedName("provider")
    @NotNull
    private String provider;

    @SerializedName("providerDisplayName")
    @NotNull
    private String providerDisplayName;

    @SerializedName("logoImagePath")
    @Nullable
    private String logoImagePath;

    @SerializedName("website")
    @Nullable
    private String website;

    @Nullable
    public final String getLogoImagePath() {
        return logoImagePath;
    }

    @NotNull
    public final String getProviderDisplayName() {
        return providerDisplayName;
    }

    @Nullable
    public final String getWebsite() {
        return website;
    }

    /**
     * All four fields take part, including the nullable ones; Intrinsics.areEqual treats two nulls
     * as equal and a null against a non-null as unequal.
     */
    public boolean equals(@Nullable Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof OriginInformation))
            return false;
        OriginInformation other = (OriginInformation)obj;
        if(!Intrinsics.areEqual(provider, other.provider))
            return false;
        if(!Intrinsics.areEqual(providerDisplayName, other.providerDisplayName))
            return false;
        if(!Intrinsics.areEqual(logoImagePath, other.logoImagePath))
            return false;
        if(!Intrinsics.areEqual(website, other.website))
            return false;
        return true;
    }

    public int hashCode() {
        // The hash is the usual 31-polynomial over the four fields in declaration order, with a
        // null logo or website counting as 0. For example, hashes 1, 2, 3 and 4 give (1*31+2)*31 =
        // 1023, plus 3 = 1026, then 1026*31+4 = 31810.
        int result = (provider.hashCode() * 31 + providerDisplayName.hashCode()) * 31;
        String site;
        int logoHash;
        if(logoImagePath == null)
            logoHash = 0;
        else
            logoHash = logoImagePath.hashCode();
        result += logoHash;
        site = website;
        int websiteHash;
        if(site == null)
            websiteHash = 0;
        else
            websiteHash = site.hashCode();
        return result*31+websiteHash;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OriginInformation(provider=");
        builder.append(provider);
        builder.append(", providerDisplayName=");
        builder.append(providerDisplayName);
        builder.append(", logoImagePath=");
        builder.append(logoImagePath);
        builder.append(", website=");
        builder.append(website);
        builder.append(')');
        return builder.toString();
    }
}
