/*
 * Provider that wraps the DateSectionUseCase from its injected provider in a new
 * DateSectionUseCaseHolder each time get() is called.
 */
package app.event.metadata;

import app.date.section.DateSectionUseCase;
import javax.inject.Provider;

public final class DateSectionUseCaseFactory implements Provider {
   public final Provider<DateSectionUseCase> useCaseProvider;

   public DateSectionUseCaseFactory(Provider<DateSectionUseCase> useCaseProvider) {
      super();
      this.useCaseProvider = useCaseProvider;
   }

   @Override
   public Object get() {
      return new DateSectionUseCaseHolder(this.useCaseProvider.get());
   }
}
