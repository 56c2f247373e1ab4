package app.event.metadata;

import app.date.section.DateSectionUseCase;

public final class DateSectionUseCaseFactory implements d0.b.c_2 {
   public final d0.b.c_2<DateSectionUseCase> useCaseProvider;

   public DateSectionUseCaseFactory(d0.b.c_2<DateSectionUseCase> useCaseProvider) {
      super();
      this.useCaseProvider = useCaseProvider;
   }

   /**
    * Each call wraps a use case, fetched from the provider at that moment, in a new holder.
    */
   @Override
   public Object get() {
      return new DateSectionUseCaseHolder(this.useCaseProvider.get());
   }
}
