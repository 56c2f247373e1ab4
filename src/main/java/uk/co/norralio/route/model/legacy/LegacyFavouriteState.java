/*
 * Interprets stored integer favourite states. Keys lists four codes, 0 to 3, and
 * isBookmarkedByLegacyID decides which of them count as bookmarked.
 */
package uk.co.norralio.route.model.legacy;

import org.jetbrains.annotations.NotNull;

/**
 * This class represents the different favourite states using stored legacy IDs
 *
 */
public final class LegacyFavouriteState {
  @NotNull
  public static final uk.co.norralio.route.model.legacy.LegacyFavouriteState INSTANCE = new LegacyFavouriteState();

  public final boolean isBookmarkedByLegacyID(int id) {
    // Only 1 and 2 return true; 0, 3 and any other value give false.
    return id != 0 && (id == 1 || id == 2);
  }

  private LegacyFavouriteState() {
    super();
  }

  public static final class Keys {
    public static final int LEGACY_NOT_FAVOURITE = 0;
    public static final int LEGACY_FAVOURITE = 1;
    public static final int LEGACY_LOCALLY_FAVOURITED = 2;
    public static final int LEGACY_LOCALLY_UNFAVOURITED = 3;
    @NotNull
    public static final uk.co.norralio.route.model.legacy.LegacyFavouriteState.Keys INSTANCE = new Keys();

    private Keys() {
      super();
    }
  }
}
