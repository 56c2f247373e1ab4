/*
 * Immutable value holding an address search query, an optional previous user location and an
 * optional reference position. Equality, hashing and toString cover all three fields, and a bit
 * mask in the constructor lets callers leave either optional field at its null default.
 */
package app.location.metadata;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;

public final class SearchAddressRequest {
  @NotNull
  public final String query;
  @Nullable
  public final UserLocation previous;
  @Nullable
  public final LocationResponse referenceLocation;
  
  @Override
  @NotNull
  public String toString() {
    // Prints all three fields in declaration order; null fields print as "null".
    return new StringBuilder("SearchAddressRequest(query=").append(query).append(", previous=").append(previous).append(", referenceLocation=").append(referenceLocation).append(')').toString();
  }
  
  @Override
  public int hashCode() {
    // Combines field hashes with multiplier 31 in declaration order, and a null field contributes
    // 0, so equal requests always hash alike.
    int result = query.hashCode();
    result = result * 31 + ((previous == null) ? 0 : previous.hashCode());
    return result * 31 + ((referenceLocation == null) ? 0 : referenceLocation.hashCode());
  }
  
  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other)
      return true; 
    if (!(other instanceof SearchAddressRequest))
      return false; 
    SearchAddressRequest searchAddressRequest = (SearchAddressRequest)other;
    // Fields are compared in the same order they are hashed; Intrinsics.areEqual treats two nulls
    // as equal.
    if (!Intrinsics.areEqual(query, searchAddressRequest.query))
      return false; 
    if (!Intrinsics.areEqual(previous, searchAddressRequest.previous))
      return false; 
    return Intrinsics.areEqual(referenceLocation, searchAddressRequest.referenceLocation);
  }
  
  // defaultsMask marks which optional arguments take their default value
  public SearchAddressRequest(String query, UserLocation previous, LocationResponse referenceLocation, int defaultsMask) {
    Intrinsics.checkNotNullParameter(query, "query");
    // Bit 2 forces previous to null; mask 6 sets both bits, so previous and referenceLocation both
    // become null whatever was passed.
    UserLocation previousLocation = (defaultsMask & 2) != 0 ? null : previous;
    // Bit 4 marks referenceLocation as defaulted; there is no bit for query, which must always be
    // given and non-null.
    int referenceMask = defaultsMask & 4;
    this.query = query;
    this.previous = previousLocation;
    this.referenceLocation = referenceMask != 0 ? null : referenceLocation;
  }
}
