package app.date.section;

/**
 * Stateless factory shared through INSTANCE. Each get() returns a new comparator.
 */
public final class DateComparatorProvider implements d0.b.c_2 {
   public static final DateComparatorProvider INSTANCE = new DateComparatorProvider();

   @Override
   public Object get() {
      return new DateComparator();
   }
}
