/*
 * Immutable value describing one filtered activity search: location, filter selections, extra
 * filters, distance, page number and an optional map box. Equality and hashing cover all six
 * fields, so two requests holding the same values compare equal. The constructor takes a mask that
 * can reset the page to 0 and the box to null, and withPageParameter builds a copy aimed at
 * another page. getDuration turns the stored duration number back into a DurationFilterOption.
 */
package app.activity.filter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.activities.search.DurationFilterOption;
import app.map.geometry.Bounds2;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.features.activitiesSearchResults.model.AdditionalFiltersModel;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;

public final class FilterRequest {
   @NotNull
   public final LocationResponse locationResponse;
   @NotNull
   public final ActivityFilter filter;
   @NotNull
   public final AdditionalFiltersModel additionalFilters;
   public final int distance;
   public final int pageParameter;
   @Nullable
   public final Bounds2 bounds;

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other)  return true;
      if (!(other instanceof FilterRequest))  return false;
      FilterRequest that = (FilterRequest) other;
      if (!Intrinsics.areEqual(this.locationResponse, that.locationResponse)) return false;
      if (!Intrinsics.areEqual(this.filter, that.filter)) return false;
      if (!Intrinsics.areEqual(this.additionalFilters, that.additionalFilters)) return false;
      if (this.distance != that.distance) return false;
      if (this.pageParameter != that.pageParameter) return false;
      if (!Intrinsics.areEqual(this.bounds, that.bounds)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // Uses the same six fields as equals, multiplying the running result by 31 after each one; a
      // null bounds adds 0, so the final step only adds a box hash when a box is set.
      int result = this.locationResponse.hashCode() * 31;
      result = (result + this.filter.hashCode()) * 31;
      result = (result + this.additionalFilters.hashCode()) * 31;
      result = (result + this.distance) * 31;
      result = (result + this.pageParameter) * 31;
      result = result + (this.bounds == null ? 0 : this.bounds.hashCode());
      return result;
   }
   public FilterRequest(LocationResponse locationResponse, ActivityFilter filter, AdditionalFiltersModel additionalFiltersModel, int distance, int pageParameter, Bounds2 bounds, int defaultsMask) {
      Intrinsics.checkNotNullParameter(locationResponse, "locationResponse");
      Intrinsics.checkNotNullParameter(filter, "filter");
      Intrinsics.checkNotNullParameter(additionalFiltersModel, "additionalFiltersModel");
      // bits 0x10 and 0x20 of the mask select the defaults for pageParameter and bounds
      pageParameter = (defaultsMask & 0x10) != 0 ? 0 : pageParameter;
      bounds = (defaultsMask & 0x20) != 0 ? null : bounds;
      this.locationResponse = locationResponse;
      this.filter = filter;
      this.additionalFilters = additionalFiltersModel;
      this.distance = distance;
      this.pageParameter = pageParameter;
      this.bounds = bounds;
   }

   @NotNull
   public final DurationFilterOption getDuration() {
      int duration = this.additionalFilters.duration;
      DurationFilterOption[] options = DurationFilterOption.values();
      int index = 0;

     DurationFilterOption durationFilterOption;

      while(index < 4) {
         DurationFilterOption it = options[index];
         ++index;
         if (duration == it.hours) {
            durationFilterOption = it;
            return durationFilterOption;
         }
      }

      durationFilterOption = DurationFilterOption.ANY_DURATION;


      return durationFilterOption;
   }

   @NotNull
   public final FilterRequest withPageParameter(int pageParameter) {
      // Mask 0 keeps both the page number and the bounds.
      return new FilterRequest(this.locationResponse, this.filter, this.additionalFilters, this.distance, pageParameter, this.bounds, 0);
   }

   @NotNull
   @Override
   public String toString() {
      return "FilterRequest(locationResponse=" + locationResponse +
              ", filter=" + filter +
              ", additionalFiltersModel=" + additionalFilters +
              ", distance=" + distance +
              ", pageParameter=" + pageParameter +
              ", bounds=" + bounds +
              ')';
   }
}
