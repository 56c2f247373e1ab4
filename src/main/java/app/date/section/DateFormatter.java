package app.date.section;

import org.jetbrains.annotations.NotNull;
import j0.f.a.k;

/**
 * The shown implementation formats all three in UK time.
 */
public interface DateFormatter {
   @NotNull
   String formatDate(@NotNull k date);

   @NotNull
   String formatApiDate(@NotNull k date);

   @NotNull
   String formatTime(@NotNull k date);
}
