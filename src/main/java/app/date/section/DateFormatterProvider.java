/*
 * Stateless provider whose shared INSTANCE returns a fresh DateFormatterImpl on every get call.
 */
package app.date.section;

import javax.inject.Provider;

public final class DateFormatterProvider implements Provider {
   public static final DateFormatterProvider INSTANCE = new DateFormatterProvider();

   @Override
   public Object get() {
      return new DateFormatterImpl();
   }
}
