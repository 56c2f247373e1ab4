/*
 * Stateless provider whose shared INSTANCE returns a fresh DateComparator on every get call.
 */
package app.date.section;

import javax.inject.Provider;

public final class DateComparatorProvider implements Provider {
   public static final DateComparatorProvider INSTANCE = new DateComparatorProvider();

   @Override
   public Object get() {
      return new DateComparator();
   }
}
