/*
 * Injectable holder exposing a single DateSectionUseCase as a public final field; its @Inject
 * constructor lets an injector build it directly.
 */
package app.event.metadata;

import app.date.section.DateSectionUseCase;

import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;

public final class DateSectionUseCaseHolder {
   @NotNull
   public final DateSectionUseCase getDateSectionUseCase;

   @Inject
   public DateSectionUseCaseHolder(@NotNull DateSectionUseCase getDateSectionUseCase) {
      super();
      this.getDateSectionUseCase = getDateSectionUseCase;
   }
}
