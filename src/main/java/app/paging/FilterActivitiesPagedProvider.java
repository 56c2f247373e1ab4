package app.paging;

import app.activity.filter.FilterActivitiesUseCase;

import e0.w0.v.j;

import j0.d.a.f;

/**
 * The filter page functions read filterActivitiesUseCase straight from this object, so the field
 * must stay reachable from them.
 */
public final class FilterActivitiesPagedProvider
        extends PagedListProvider {
    @f
    public final FilterActivitiesUseCase filterActivitiesUseCase;

    @d0.b.a
    public FilterActivitiesPagedProvider(@f FilterActivitiesUseCase filterActivitiesUseCase) {
        j.e(filterActivitiesUseCase, "filterActivitiesUseCase");
        this.filterActivitiesUseCase = filterActivitiesUseCase;
    }
}
