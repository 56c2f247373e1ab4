/*
 * Models the facilities search response as a list of FacilitiesContent read from the JSON key
 * content. The private field has no constructor or setter and is set reflectively; equality and
 * hashing delegate to the list, so two responses match when their lists hold equal entries in the
 * same order.
 */
package app.facilities;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FacilitiesResponse {
    @SerializedName("content")
    @NotNull
    private List<FacilitiesContent> facilitiesContent;

    @NotNull
    public final List<FacilitiesContent> getFacilitiesContent() {
        return this.facilitiesContent;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FacilitiesResponse)) {
            return false;
        } else {
            FacilitiesResponse other2 = (FacilitiesResponse)other;
            if (!Intrinsics.areEqual(this.facilitiesContent, other2.facilitiesContent)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // List.hashCode depends on element order as well as content.
        int hashCode = this.facilitiesContent.hashCode();
        return hashCode;
    }

    @Override
    @NotNull
    public String toString() {
        String text = StringUtils.appendListChar(StringUtils.newBuilderWith("FacilitiesResponse(facilitiesContent="), this.facilitiesContent, ')');
        return text;
    }
}
