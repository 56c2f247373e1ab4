/*
 * Gson-mapped holder for the list of SearchResource entries in one result set, with equality over
 * that list.
 */
package uk.co.norralio.search;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The resource set. This holds the search results.
 */
@Metadata
public final class SearchResourceSet implements Serializable {

    @SerializedName("resources")
    @NotNull
    private ArrayList<SearchResource> resources;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResourceSet)) return false;

        SearchResourceSet that = (SearchResourceSet) other;
        // List equality depends on order and uses SearchResource.equals for each element, so the
        // same resources in a different order are not equal. Intrinsics.areEqual also treats two
        // null lists as equal.
        return Intrinsics.areEqual(this.resources, that.resources);
    }

    @Override
    public int hashCode() {
        return resources != null ? resources.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("SearchResourceSet(resources=")
                .append(resources)
                .append(")")
                .toString();
    }
}
