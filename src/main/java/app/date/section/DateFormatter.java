package app.date.section;

import j0.d.a.f;
import j0.f.a.k;

/**
 * The shown implementation formats all three in UK time.
 */
public interface DateFormatter {
   @f
   String formatDate(@f k date);

   @f
   String formatApiDate(@f k date);

   @f
   String formatTime(@f k date);
}
