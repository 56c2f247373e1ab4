package uk.co.norralio.search;

import a0.d.g.q.c_2;

import e0.p;
import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The resource set. This holds the search results.
 */
@p
public final class SearchResourceSet implements Serializable {

    @c_2("resources")
    @f
    private ArrayList<SearchResource> resources;

    @Override
    public boolean equals(@g Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResourceSet)) return false;

        SearchResourceSet that = (SearchResourceSet) other;
        return j.a(this.resources, that.resources);
    }

    @Override
    public int hashCode() {
        // The list hash depends on element order and on each SearchResource hash. A null list
        // hashes as 0.
        return resources != null ? resources.hashCode() : 0;
    }

    @Override
    @f
    public String toString() {
        return new StringBuilder("SearchResourceSet(resources=")
                .append(resources)
                .append(")")
                .toString();
    }
}
