/*
 * Reads the one required navigation argument, a MiraTroWithLocation, from a Bundle into a map and
 * returns it through a getter. fromBundle is the only method here that fills the map, and it
 * throws an exception rather than return arguments with no value. Equality, the hash and the text
 * form all come from that one map entry.
 */
package app.miratro.detail;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;

import androidx.annotation.NonNull;

import app.util.text.StringUtils;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments holding one required MiraTroWithLocation under the key
 * thing_to_do_with_location.
 */
public class MiraTroDetailArgs implements NavArgs {
   /**
    * Keyed by argument name. fromBundle stores exactly one entry, so an instance made with the
    * default constructor holds nothing and its getter returns null.
    */
   public final HashMap arguments = new HashMap();

	@NonNull
   public static MiraTroDetailArgs fromBundle(@NonNull Bundle bundle) {
      MiraTroDetailArgs args = new MiraTroDetailArgs();
      // A missing key and a key mapped to null fail differently: a missing key raises the
      // missing-argument error here, while a null value passes this check and fails at the null
      // check below.
      if (!StringUtils.bundleContainsKey(MiraTroDetailArgs.class, bundle, "thing_to_do_with_location")) {
         throw new IllegalArgumentException("Required argument \"thing_to_do_with_location\" is missing and does not have an android:defaultValue");
      } else if (!Parcelable.class.isAssignableFrom(MiraTroWithLocation.class) && !Serializable.class.isAssignableFrom(MiraTroWithLocation.class)) {
         throw new UnsupportedOperationException(StringUtils.appendClassName(MiraTroWithLocation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      } else {
         // A value of another type under this key raises ClassCastException here.
         MiraTroWithLocation location = (MiraTroWithLocation)bundle.get("thing_to_do_with_location");
         if (location == null) {
            throw new IllegalArgumentException("Argument \"thing_to_do_with_location\" is marked as non-null but was passed a null value.");
         } else {
            args.arguments.put("thing_to_do_with_location", location);
            return args;
         }
      }
   }

	@NonNull
   public MiraTroWithLocation getMiraTroWithLocation() {
      return (MiraTroWithLocation)this.arguments.get("thing_to_do_with_location");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && MiraTroDetailArgs.class == other.getClass()) {
         MiraTroDetailArgs args = (MiraTroDetailArgs)other;
         if (this.arguments.containsKey("thing_to_do_with_location") != args.arguments.containsKey("thing_to_do_with_location")) {
            return false;
         } else {
            return this.getMiraTroWithLocation() != null ? this.getMiraTroWithLocation().equals(args.getMiraTroWithLocation()) : args.getMiraTroWithLocation() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int locationHash;
      // Example: with no stored location the hash is 31 + 0 = 31.
      if (this.getMiraTroWithLocation() != null) {
         locationHash = this.getMiraTroWithLocation().hashCode();
      } else {
         locationHash = 0;
      }

      return 31 + locationHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = StringUtils.newBuilderWith("MiraTroDetailFragmentArgs{miraTroWithLocation=");
      builder.append(this.getMiraTroWithLocation());
      builder.append("}");
      return builder.toString();
   }
}
