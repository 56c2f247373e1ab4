/*
 * Describes a home banner read from JSON, with the keys fixed by the annotations. copy builds a
 * changed instance field by field under a mask. shouldShowBanner combines the visibility flag with
 * the image URL to decide whether the banner is drawn.
 */
package app.home.model2;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class HomeBannerRemoteData {
    /**
     * Gson matches these final fields to the JSON keys named in each annotation.
     */
    @SerializedName("isBannerVisible")
    private final boolean isBannerVisible;
    @SerializedName("bannerImageUrl")
    private final String bannerImageUrl;
    @SerializedName("link")
    private final String link;

    // Flag bits in defaultsMask keep the source's value; unset bits take the passed argument.
    public static HomeBannerRemoteData copy(HomeBannerRemoteData source, boolean isBannerVisible, String bannerImageUrl,
            String link, int defaultsMask) {
        // Mask 5 (bits 1 and 4) keeps the source's visibility and link but takes the passed image
        // URL, and mask 7 returns a copy equal to source. Only the chosen side of each ternary is
        // evaluated, so source is never read when the mask is 0.
        boolean visible = (defaultsMask & 1) != 0 ? source.isBannerVisible : isBannerVisible;
        String imageUrl = (defaultsMask & 2) != 0 ? source.bannerImageUrl : bannerImageUrl;
        String linkUrl = (defaultsMask & 4) != 0 ? source.link : link;
        return new HomeBannerRemoteData(visible, imageUrl, linkUrl);
    }

    public HomeBannerRemoteData(boolean isBannerVisible, String bannerImageUrl, String link) {
        this.isBannerVisible = isBannerVisible;
        this.bannerImageUrl = bannerImageUrl;
        this.link = link;
    }

    public final String getBannerImageUrl() {
        return bannerImageUrl;
    }

    public final String getLink() {
        return link;
    }

    /**
     * Returns true only when the flag is set and the URL is non-null and non-empty, so a visible
     * banner with an empty URL stays hidden.
     */
    public final boolean shouldShowBanner() {
        if (isBannerVisible) {
            CharSequence imageUrl = bannerImageUrl;
            if (imageUrl != null && imageUrl.length() != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeBannerRemoteData)) {
            return false;
        }
        HomeBannerRemoteData data = (HomeBannerRemoteData) other;
        if (isBannerVisible != data.isBannerVisible) {
            return false;
        }
        if (!Objects.equals(bannerImageUrl, data.bannerImageUrl)) {
            return false;
        }
        if (!Objects.equals(link, data.link)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A visible banner with a null URL and a null link hashes to 31 * 31 = 961, since each
        // null adds 0.
        int result = (isBannerVisible ? 1 : 0) * 31;
        String imageUrl = this.bannerImageUrl;
        int withImageUrl = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String linkUrl = link;
        return withImageUrl + (linkUrl != null ? linkUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("HomeBannerRemoteData(isBannerVisible=").append(isBannerVisible)
                .append(", bannerImageUrl=").append((Object) bannerImageUrl).append(", link=").append((Object) link)
                .append(')').toString();
    }
}
