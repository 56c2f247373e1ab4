/*
 * Holds a shared, nullable RatingService reference beside the singleton INSTANCE and has no
 * creation logic of its own.
 */
package app.rating;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RatingApiProvider {
   @Nullable
   public static RatingService ratingApi;
   @NotNull
   public static final RatingApiProvider INSTANCE = new RatingApiProvider();
}
