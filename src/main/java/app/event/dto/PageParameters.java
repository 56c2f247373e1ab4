/*
 * Paging parameters that Gson writes as page and size. page is nullable and size is a primitive,
 * and neither is range-checked here. equals and hashCode cover both fields.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageParameters {

    @SerializedName("page")
    @Nullable
    private final Integer page;

    @SerializedName("size")
    private final int size;

    /**
     * A null page is stored as null; Gson by default leaves null fields out when serializing, so
     * the page key is then absent from the body.
     */
    public PageParameters(@Nullable Integer page, int size) {
        this.page = page;
        this.size = size;
    }

    public boolean equals(@Nullable Object obj) {
        if(this == obj)
            return true;
        if(!(obj instanceof PageParameters))
            return false;
        PageParameters other = (PageParameters)obj;
        if(!Intrinsics.areEqual(page, other.page))
            return false;
        if(size != other.size)
            return false;
        return true;
    }

    public int hashCode() {
        Integer currentPage = page;
        int pageHash;
        if(currentPage == null)
            pageHash = 0;
        else
            pageHash = currentPage.hashCode();
        // A null page counts as 0, so (null, 20) and (0, 20) both hash to 20 while still being
        // unequal, which the hashCode contract permits.
        return pageHash*31+size;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PageParameters(page=");
        builder.append(page);
        builder.append(", size=");
        builder.append(size);
        builder.append(')');
        return builder.toString();
    }
}
