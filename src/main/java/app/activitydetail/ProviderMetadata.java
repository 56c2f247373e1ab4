/*
 * Value holder describing a content provider. It holds a label, a display name, an image given as
 * an Either over a String and an Integer, and an optional website URL. The four-argument
 * constructor checks the first three for null. The constructor that takes a defaults mask
 * delegates to it. Equality, hashing and text form cover all four fields.
 */
package app.activitydetail;

import app.util.either.Either;
import app.util.text.StringUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderMetadata {
    @NotNull
    public final String label;
    @NotNull
    public final String displayName;
    /**
     * Holds either a String or an Integer, per the Either type parameters.
     */
    @NotNull
    public final Either<String, Integer> imageUrl;
    @Nullable
    public final String providerWebsiteUrl;

    /**
     * The website URL may be null; a null label, display name or image throws.
     */
    public ProviderMetadata(@NotNull String label, @NotNull String displayName, @NotNull Either<String, Integer> imageUrl, @Nullable String providerWebsiteUrl) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.label = label;
        this.displayName = displayName;
        this.imageUrl = imageUrl;
        this.providerWebsiteUrl = providerWebsiteUrl;
    }

    // The website URL is always left unset here, whatever the mask says.
    public ProviderMetadata(String label, String displayName, Either imageUrl, String providerWebsiteUrl, int defaultsMask) {
        // Delegates to the checked constructor, so a null label, display name or image still
        // throws.
        this(label, displayName, imageUrl, null);
        int websiteUrlDefault = defaultsMask & 8;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderMetadata)) {
            return false;
        }
        ProviderMetadata providerMetadata = (ProviderMetadata) obj;
        if (!Intrinsics.areEqual(this.label, providerMetadata.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, providerMetadata.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, providerMetadata.imageUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.providerWebsiteUrl, providerMetadata.providerWebsiteUrl);
    }

    public int hashCode() {
        // hashStringAndMultiply gets the display name, the label hash times 31, and 31. Its result
        // is added to the image hash, the sum is multiplied by 31, and then the URL hash is added,
        // or 0 when the URL is null.
        int hashCode = this.imageUrl.hashCode() + StringUtils.hashStringAndMultiply(this.displayName, this.label.hashCode() * 31, 31);
        String str = this.providerWebsiteUrl;
        return (hashCode * 31) + (str == null ? 0 : str.hashCode());
    }

    @NotNull
    public String toString() {
        StringBuilder outline = StringUtils.newBuilderWith("ProviderMetadata(label=");
        outline.append(this.label);
        outline.append(", displayName=");
        outline.append(this.displayName);
        outline.append(", imageUrl=");
        outline.append(this.imageUrl);
        outline.append(", providerWebsiteUrl=");
        // A null URL is printed as the word null.
        outline.append((Object) this.providerWebsiteUrl);
        outline.append(')');
        return outline.toString();
    }
}
