/*
 * Paged list provider for activity filtering that holds the filter use case. The filter function
 * references call that use case through this object to fetch the first page and later pages.
 */
package app.paging;

import app.activity.filter.FilterActivitiesUseCase;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

public final class FilterActivitiesPagedProvider
        extends PagedListProvider {
    @NotNull
    public final FilterActivitiesUseCase filterActivitiesUseCase;

    @Inject
    public FilterActivitiesPagedProvider(@NotNull FilterActivitiesUseCase filterActivitiesUseCase) {
        Intrinsics.checkNotNullParameter(filterActivitiesUseCase, "filterActivitiesUseCase");
        this.filterActivitiesUseCase = filterActivitiesUseCase;
    }
}
