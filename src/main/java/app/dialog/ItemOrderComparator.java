/*
 * Orders FacilityType objects in ascending order of their code; INSTANCE is shared and stateless.
 * Passing anything other than a FacilityType throws ClassCastException.
 */
package app.dialog;

import app.activities.search.FacilityType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
   public static final ItemOrderComparator INSTANCE;

   static {
      ItemOrderComparator instance = new ItemOrderComparator();
      INSTANCE = instance;
   }

   @Override
   public final int compare(Object first, Object second) {
      return Intrinsics.compare(((FacilityType) first).code, ((FacilityType) second).code);
   }
}
