/*
 * Converts FitnessRating values to and from the integer IDs 0 to 3 kept in Keys. getLegacyId maps
 * leisurely, moderate and challenging to 1, 2 and 3, and everything else to 0.
 * getLegacyFitnessRatingByID reverses this and turns any unmatched ID into FitnessRating.UNKNOWN,
 * so unknown values round-trip through 0.
 */
package uk.co.norralio.route.model.legacy;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.route.characteristics.FitnessRating;

/**
 * This class represents the different fitness ratings using stored legacy IDs
 *
 */
public final class LegacyFitnessRating {
  @NotNull
  public static final uk.co.norralio.route.model.legacy.LegacyFitnessRating INSTANCE = new LegacyFitnessRating();

  public final int getLegacyId(@NotNull FitnessRating fitnessRating) {
    switch (fitnessRating) {
      case LEISURELY:
        return Keys.LEGACY_LEISURELY_KEY;
      case MODERATE:
        return Keys.LEGACY_MODERATE_KEY;
      case CHALLENGING:
        return Keys.LEGACY_CHALLENGING_KEY;
      default:
        return Keys.LEGACY_UNKNOWN_KEY;
    }
  }

  /**
   * An out-of-range ID such as 4 or -1 gives UNKNOWN, the same result as the explicit code 0.
   */
  @NotNull
  public final FitnessRating getLegacyFitnessRatingByID(int id) {
    switch (id) {
      case Keys.LEGACY_LEISURELY_KEY:
        return FitnessRating.LEISURELY;
      case Keys.LEGACY_MODERATE_KEY:
        return FitnessRating.MODERATE;
      case Keys.LEGACY_CHALLENGING_KEY:
        return FitnessRating.CHALLENGING;
      default:
        return FitnessRating.UNKNOWN;
    }
  }

  private LegacyFitnessRating() {
    super();
  }

  public static final class Keys {
    /**
     * These must stay distinct compile-time constants, because both switches use them as case
     * labels.
     */
    public static final int LEGACY_UNKNOWN_KEY = 0;
    public static final int LEGACY_LEISURELY_KEY = 1;
    public static final int LEGACY_MODERATE_KEY = 2;
    public static final int LEGACY_CHALLENGING_KEY = 3;
    @NotNull
    public static final uk.co.norralio.route.model.legacy.LegacyFitnessRating.Keys INSTANCE = new Keys();

    private Keys() {
      super();
    }
  }
}
