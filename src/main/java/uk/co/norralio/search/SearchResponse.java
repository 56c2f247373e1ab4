/*
 * Root Gson mapping of a search response: the list of SearchResourceSet objects under
 * resourceSets, from which equality, hashing and toString are built.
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
 * Top-level object of a search response.
 */
@Metadata
public final class SearchResponse implements Serializable {

    @SerializedName("resourceSets")
    @NotNull
    private ArrayList<SearchResourceSet> resourceSets;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResponse)) return false;

        SearchResponse that = (SearchResponse) other;
        return Intrinsics.areEqual(this.resourceSets, that.resourceSets);
    }

    @Override
    public int hashCode() {
        // The list hash recurses through each set and resource, which keeps it consistent with
        // equals. Equal responses give equal codes, and a null list hashes to 0.
        return resourceSets != null ? resourceSets.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("SearchResponse(resourceSets=")
                .append(resourceSets)
                .append(")")
                .toString();
    }
}
