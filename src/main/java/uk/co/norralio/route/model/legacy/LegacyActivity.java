/*
 * Converts between Activity values and the integer IDs stored for activities in older data.
 * getLegacyId maps each listed Activity to its code and sends anything else to 99.
 * getLegacyActivityTypeByID maps codes back and turns any unknown code into Activity.OTHER. The
 * codes live in Keys, in the ranges 1 to 4, 10 to 11, 20 to 22, 50 to 51, and 99. When an activity
 * is added, both switches must be updated together so the round trip stays intact.
 */
package uk.co.norralio.route.model.legacy;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.route.characteristics.Activity;

/**
 * This class maps the different types of activities to and from stored legacy IDs
 *
 */
public final class LegacyActivity {
  @NotNull
  public static final uk.co.norralio.route.model.legacy.LegacyActivity INSTANCE = new LegacyActivity();

  /**
   * Any Activity not named below, including OTHER, falls to the default and is stored as 99, which
   * reads back as OTHER.
   */
  public final int getLegacyId(@NotNull Activity activity) {
    switch (activity) {
      case ON_FOOT:
        return Keys.LEGACY_ON_FOOT_KEY;
      case ON_FOOT_WALKING:
        return Keys.LEGACY_ON_FOOT_WALKING;
      case ON_FOOT_RUNNING:
        return Keys.LEGACY_RUNNING_KEY;
      case ON_FOOT_OTHER:
        return Keys.LEGACY_ON_FOOT_OTHER;
      case CYCLING:
        return Keys.LEGACY_CYCLING;
      case CYCLING_ONROAD:
        return Keys.LEGACY_ON_ROAD_CYCLING_KEY;
      case CYCLING_OFFROAD:
        return Keys.LEGACY_OFF_ROAD_CYCLING_KEY;
      case CYCLING_NO_TRAFFIC:
        return Keys.LEGACY_CYCLING_NO_TRAFFIC;
      case CYCLING_OTHER:
        return Keys.LEGACY_CYCLING_OTHER;
      case OTHER_HORSE_RIDING:
        return Keys.LEGACY_HORSE_RIDING;
      case OTHER_PADDLING:
        return Keys.LEGACY_PADDLING;
      default:
        return Keys.LEGACY_OTHER_KEY;
    }
  }

  @NotNull
  public final Activity getLegacyActivityTypeByID(int id) {
    // Unknown codes, such as 0, 5 or a negative number, become Activity.OTHER instead of failing,
    // so code 99 and any unlisted code read back the same.
    switch (id) {
      case Keys.LEGACY_ON_FOOT_KEY:
        return Activity.ON_FOOT;
      case Keys.LEGACY_RUNNING_KEY:
        return Activity.ON_FOOT_RUNNING;
      case Keys.LEGACY_ON_ROAD_CYCLING_KEY:
        return Activity.CYCLING_ONROAD;
      case Keys.LEGACY_OFF_ROAD_CYCLING_KEY:
        return Activity.CYCLING_OFFROAD;
      case Keys.LEGACY_ON_FOOT_WALKING:
        return Activity.ON_FOOT_WALKING;
      case Keys.LEGACY_ON_FOOT_OTHER:
        return Activity.ON_FOOT_OTHER;
      case Keys.LEGACY_CYCLING_NO_TRAFFIC:
        return Activity.CYCLING_NO_TRAFFIC;
      case Keys.LEGACY_CYCLING:
        return Activity.CYCLING;
      case Keys.LEGACY_CYCLING_OTHER:
        return Activity.CYCLING_OTHER;
      case Keys.LEGACY_HORSE_RIDING:
        return Activity.OTHER_HORSE_RIDING;
      case Keys.LEGACY_PADDLING:
        return Activity.OTHER_PADDLING;
      default:
        return Activity.OTHER;
    }
  }

  private LegacyActivity() {
    super();
  }

  public static final class Keys {
    /**
     * Both switches use these as case labels, so they must stay compile-time constants and stay
     * distinct, because two equal values in one switch would not compile.
     */
    public static final int LEGACY_ON_FOOT_KEY = 1;
    public static final int LEGACY_RUNNING_KEY = 2;
    public static final int LEGACY_ON_ROAD_CYCLING_KEY = 3;
    public static final int LEGACY_OFF_ROAD_CYCLING_KEY = 4;
    public static final int LEGACY_ON_FOOT_WALKING = 10;
    public static final int LEGACY_ON_FOOT_OTHER = 11;
    public static final int LEGACY_CYCLING_NO_TRAFFIC = 20;
    public static final int LEGACY_CYCLING = 21;
    public static final int LEGACY_CYCLING_OTHER = 22;
    public static final int LEGACY_HORSE_RIDING = 50;
    public static final int LEGACY_PADDLING = 51;
    @NotNull
    public static final uk.co.norralio.route.model.legacy.LegacyActivity.Keys INSTANCE = new Keys();
    public static final int LEGACY_OTHER_KEY = 99;

    private Keys() {
      super();
    }
  }
}
