package app.dialog;

import app.activities.search.FacilityType;

import e0.w0.v.j;

import java.util.Comparator;

public final class ItemOrderComparator implements Comparator {
   public static final ItemOrderComparator INSTANCE;

   static {
      ItemOrderComparator instance = new ItemOrderComparator();
      INSTANCE = instance;
   }

   @Override
   public final int compare(Object first, Object second) {
      // Compares only the order field; an element that is not a FacilityType throws
      // ClassCastException.
      return j.g(((FacilityType) first).order, ((FacilityType) second).order);
   }
}
