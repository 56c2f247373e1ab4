/*
 * Converts Visibility values to and from the integer IDs 1 to 3 in Keys. getLegacyId writes PUBLIC
 * as 1, PRIVATE as 2 and any other value as 3. getVisibilityByID reads 1 and 2 back and treats
 * every other ID as UNLISTED.
 */
package uk.co.norralio.route.model.legacy;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.route.characteristics.Visibility;

/**
 * This class represents the different visibility options using stored legacy IDs
 *
 */
public final class LegacyVisibility {
  @NotNull
  public static final uk.co.norralio.route.model.legacy.LegacyVisibility INSTANCE = new LegacyVisibility();

  public final int getLegacyId(@NotNull Visibility visibility) {
    switch (visibility) {
      case PUBLIC:
        return Keys.LEGACY_PUBLIC_KEY;
      case PRIVATE:
        return Keys.LEGACY_PRIVATE_KEY;
      default:
        return Keys.LEGACY_UNLISTED_KEY;
    }
  }

  @NotNull
  public final Visibility getVisibilityByID(int id) {
    // There is no error case: ID 3 and any unknown ID, such as 0 or 7, return UNLISTED.
    switch (id) {
      case Keys.LEGACY_PUBLIC_KEY:
        return Visibility.PUBLIC;
      case Keys.LEGACY_PRIVATE_KEY:
        return Visibility.PRIVATE;
      default:
        return Visibility.UNLISTED;
    }
  }

  private LegacyVisibility() {
    super();
  }

  public static final class Keys {
    public static final int LEGACY_PUBLIC_KEY = 1;
    public static final int LEGACY_PRIVATE_KEY = 2;
    public static final int LEGACY_UNLISTED_KEY = 3;
    @NotNull
    public static final uk.co.norralio.route.model.legacy.LegacyVisibility.Keys INSTANCE = new Keys();

    private Keys() {
      super();
    }
  }
}
