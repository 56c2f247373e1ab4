/*
 * Result of an image upload, filled in by Gson: the stored image's id plus its original and
 * resized URLs, exposed through getters only. equals, hashCode and toString all work on these
 * three fields.
 */
package app.media.upload;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;

public final class MediaUploadResponse {

    /**
     * Gson assigns these fields from the matching JSON keys, and no constructor or setter sets
     * them, so a key absent from the response leaves its field null.
     */
    @SerializedName("id")
    @NotNull
    private String id;

    @SerializedName("urlOriginal")
    @NotNull
    private String urlOriginal;

    @SerializedName("urlResized")
    @NotNull
    private String urlResized;


    @NotNull
    public final String getId() {
        return this.id;
    }


    @NotNull
    public final String getUrlOriginal() {
        return this.urlOriginal;
    }

    @NotNull
    public final String getUrlResized() {
        return this.urlResized;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof MediaUploadResponse) {
                MediaUploadResponse mediaUploadResponse = (MediaUploadResponse) obj;
                if (!Intrinsics.areEqual(this.id, mediaUploadResponse.id) || !Intrinsics.areEqual(this.urlOriginal, mediaUploadResponse.urlOriginal) || !Intrinsics.areEqual(this.urlResized, mediaUploadResponse.urlResized)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        // The fields fold as 31 * (31 * h(id) + h(urlOriginal)) + h(urlResized), with a null field
        // counting as 0; for example, all-null fields hash to 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.urlOriginal;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.urlResized;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    @NotNull
    public String toString() {
        // Builds the id and urlOriginal parts directly, then hands the builder, urlResized and the
        // closing ")" to StringUtils.appendTwoStrings to finish the text.
        return StringUtils.appendTwoStrings(StringUtils.newBuilderWith("MediaUploadResponse(id=").append(this.id).append(", urlOriginal=").append(this.urlOriginal).append(", urlResized="), this.urlResized, ")");
    }
}
