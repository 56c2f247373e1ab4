/*
 * One page of places read by Gson from the content key; only the list is kept, and equality and
 * hashing depend on it alone.
 */
package app.event.dto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaceBasicReadModelPage {

   @SerializedName("content")
   @Nullable
   private List<Place> content;

   @Nullable
   public final List<Place> getContent() {
      return this.content;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof PlaceBasicReadModelPage)) {
         return false;
      }

      //non-null
      PlaceBasicReadModelPage that = (PlaceBasicReadModelPage) other;

      if (!Intrinsics.areEqual(this.content, that.content)) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      List<Place> places = this.content;
      // A null list hashes to 0 while an empty list hashes to 1, and areEqual treats them as
      // unequal, so a missing content key and an empty one give different pages.
      int result = places == null ? 0 : places.hashCode();
      return result;
   }

   @NotNull
   @Override
   public String toString() {
      return "PlaceBasicReadModelPage(content=" + this.content + ')';
   }
}
