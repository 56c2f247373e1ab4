package app.date.section;

public final class DateFormatterProvider implements d0.b.c_2 {
   public static final DateFormatterProvider INSTANCE = new DateFormatterProvider();

   @Override
   public Object get() {
      return new DateFormatterImpl();
   }
}
