package app.event.metadata;

import app.date.section.DateSectionUseCase;

import j0.d.a.f;

/**
 * Holds the given use case in a final field, with no null check.
 */
public final class DateSectionUseCaseHolder {
   @f
   public final DateSectionUseCase getDateSectionUseCase;

   @d0.b.a
   public DateSectionUseCaseHolder(@f DateSectionUseCase getDateSectionUseCase) {
      super();
      this.getDateSectionUseCase = getDateSectionUseCase;
   }
}
