/*
 * Enumerates four activity types and, through the static Companion, converts a home-screen
 * ActivityKind into one of them by its ordinal position.
 */
package app.data.type;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public enum ActivityType {
  EVENT,
  PLACE,
  REVIEW,
  ROUTE;

  @NotNull
  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    @NotNull
    public final ActivityType fromActivityKind(@NotNull ActivityKind kind) {
      Intrinsics.checkNotNullParameter(kind, "activityKind");
      // Matches on ordinal, so reordering ActivityKind changes the result: 0 gives ROUTE, 1 gives
      // PLACE, 2 gives EVENT, and any higher ordinal throws. REVIEW is never returned.
      switch (kind.ordinal()) {
        case 0:
          return ROUTE;
        case 1:
          return PLACE;
        case 2:
          return EVENT;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
  }
}
