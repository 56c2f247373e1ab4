/*
 * Bundles a MiraTroDetail with a LocationResponse and an optional Bounds2 as an immutable
 * Serializable value. Its equals, hashCode and toString cover all three fields in the same order,
 * and a null bounds is treated as a value of its own.
 */
package uk.co.norralio.getoutside.core.interactor.places;

import app.home.model.MiraTroDetail;
import app.map.geometry.Bounds2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

public final class MiraTroWithLocation implements Serializable {
   @NotNull
   public final MiraTroDetail miraTro;
   @NotNull
   public final LocationResponse location;
   @Nullable
   public final Bounds2 bounds;

   // Default-argument constructor: bounds is always left null.
   public MiraTroWithLocation(MiraTroDetail miraTro, LocationResponse location, Bounds2 bounds, int mask) {
      this(miraTro, location, null);
   }

   /**
    * Stores the arguments without checks. Serialization succeeds only if the three field types are
    * Serializable too.
    */
   public MiraTroWithLocation(@NotNull MiraTroDetail miraTro, @NotNull LocationResponse location, @Nullable Bounds2 bounds) {
      super();
      this.miraTro = miraTro;
      this.location = location;
      this.bounds = bounds;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MiraTroWithLocation)) {
         return false;
      } else {
         MiraTroWithLocation that = (MiraTroWithLocation)other;
         if (!Intrinsics.areEqual(this.miraTro, that.miraTro)) {
            return false;
         } else if (!Intrinsics.areEqual(this.location, that.location)) {
            return false;
         } else {
            // areEqual makes a null bounds equal only to another null bounds.
            return Intrinsics.areEqual(this.bounds, that.bounds);
         }
      }
   }

   /**
    * Uses the usual 31-multiplier combination, with a null bounds counted as 0. With a miraTro
    * hash of 1, a location hash of 2 and a null bounds, (1*31+2)*31 = 1023, plus 0 gives 1023; a
    * bounds hash of 5 would give 1028. Int overflow simply wraps.
    */
   public int hashCode() {
      int result = this.miraTro.hashCode();
      result = (result * 31 + this.location.hashCode()) * 31;
      int boundsHash = 0;
      Bounds2 bounds = this.bounds;
      if (bounds != null) {
         boundsHash = bounds.hashCode();
      }

      return result + boundsHash;
   }

   @NotNull
   public String toString() {
      return "MiraTroWithLocation(miraTro=" + this.miraTro + ", location=" + this.location + ", bounds=" + this.bounds + ')';
   }
}
