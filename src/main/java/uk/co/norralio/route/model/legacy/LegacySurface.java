/*
 * Converts Surface values to and from the integer IDs kept in Keys. getLegacyId maps six named
 * surfaces to 1 through 6 and any other Surface to 99. getSurfaceByID reverses it and sends any ID
 * outside 1 to 6 to Surface.OTHER. Adding a surface means editing both switches and Keys together,
 * so that writing and reading back give the same value.
 */
package uk.co.norralio.route.model.legacy;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.route.characteristics.Surface;

/**
 * This class represents the different surface types using stored legacy IDs
 *
 */
public final class LegacySurface {
  @NotNull
  public static final uk.co.norralio.route.model.legacy.LegacySurface INSTANCE = new LegacySurface();

  /**
   * Surface.OTHER and any constant not listed fall to the default and are written as 99.
   */
  public final int getLegacyId(@NotNull Surface surface) {
    switch (surface) {
      case CONCRETE:
        return Keys.LEGACY_CONCRETE_KEY;
      case GRASS:
        return Keys.LEGACY_GRASS_KEY;
      case GRAVEL:
        return Keys.LEGACY_GRAVEL_KEY;
      case DIRT:
        return Keys.LEGACY_DIRT_KEY;
      case ROCKY:
        return Keys.LEGACY_ROCKY_KEY;
      case TARMAC:
        return Keys.LEGACY_TARMAC_KEY;
      default:
        return Keys.LEGACY_OTHER_KEY;
    }
  }

  @NotNull
  public final Surface getSurfaceByID(int id) {
    // Unlisted IDs, such as 0, 7 or 99, all read back as OTHER, while for example 4 gives DIRT.
    switch (id) {
      case Keys.LEGACY_CONCRETE_KEY:
        return Surface.CONCRETE;
      case Keys.LEGACY_GRASS_KEY:
        return Surface.GRASS;
      case Keys.LEGACY_GRAVEL_KEY:
        return Surface.GRAVEL;
      case Keys.LEGACY_DIRT_KEY:
        return Surface.DIRT;
      case Keys.LEGACY_ROCKY_KEY:
        return Surface.ROCKY;
      case Keys.LEGACY_TARMAC_KEY:
        return Surface.TARMAC;
      default:
        return Surface.OTHER;
    }
  }

  private LegacySurface() {
    super();
  }

  public static final class Keys {
    public static final int LEGACY_CONCRETE_KEY = 1;
    public static final int LEGACY_GRASS_KEY = 2;
    public static final int LEGACY_GRAVEL_KEY = 3;
    public static final int LEGACY_DIRT_KEY = 4;
    public static final int LEGACY_ROCKY_KEY = 5;
    public static final int LEGACY_TARMAC_KEY = 6;
    public static final int LEGACY_OTHER_KEY = 99;
    @NotNull
    public static final uk.co.norralio.route.model.legacy.LegacySurface.Keys INSTANCE = new Keys();

    private Keys() {
      super();
    }
  }
}
