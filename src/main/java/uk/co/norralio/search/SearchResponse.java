package uk.co.norralio.search;

import a0.d.g.q.c_2;

import e0.p;
import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Top-level object of a search response.
 */
@p
public final class SearchResponse implements Serializable {

    /**
     * One response can carry several resource sets, and each set holds its own resources list.
     */
    @c_2("resourceSets")
    @f
    private ArrayList<SearchResourceSet> resourceSets;

    @Override
    public boolean equals(@g Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResponse)) return false;

        SearchResponse that = (SearchResponse) other;
        return j.a(this.resourceSets, that.resourceSets);
    }

    @Override
    public int hashCode() {
        // The list hash depends on element order and on each set's hash. A null list hashes as 0.
        return resourceSets != null ? resourceSets.hashCode() : 0;
    }

    @Override
    @f
    public String toString() {
        return new StringBuilder("SearchResponse(resourceSets=")
                .append(resourceSets)
                .append(")")
                .toString();
    }
}
