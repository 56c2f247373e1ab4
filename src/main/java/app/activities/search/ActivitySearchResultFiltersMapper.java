/*
 * Holds a FilterProvider for the search results filters and rejects a null one at construction;
 * the class has no other members.
 */
package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.filter.FilterProvider;

public final class ActivitySearchResultFiltersMapper {
  @NotNull
  public final FilterProvider provideEventFiltersUseCase;

  @Inject
  public ActivitySearchResultFiltersMapper(@NotNull FilterProvider provideEventFiltersUseCase) {
    Intrinsics.checkNotNullParameter(provideEventFiltersUseCase, "provideEventFiltersUseCase");
    this.provideEventFiltersUseCase = provideEventFiltersUseCase;
  }
}
