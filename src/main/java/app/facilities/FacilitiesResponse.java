package app.facilities;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.util.text.StringUtils;

public final class FacilitiesResponse {
    @a0.d.g.q.c_2("content")
    @j0.d.a.f
    private List<FacilitiesContent> facilitiesContent;

    /**
     * Returns the stored list itself, not a copy.
     */
    @j0.d.a.f
    public final List<FacilitiesContent> getFacilitiesContent() {
        return this.facilitiesContent;
    }

    @Override
    public boolean equals(@j0.d.a.g Object other) {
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
        // Throws NullPointerException if the content list is null, for example when the response
        // had no content.
        int hashCode = this.facilitiesContent.hashCode();
        return hashCode;
    }

    @Override
    @j0.d.a.f
    public String toString() {
        String text = StringUtils.appendListChar(StringUtils.newBuilderWith("FacilitiesResponse(facilitiesContent="), this.facilitiesContent, ')');
        return text;
    }
}
