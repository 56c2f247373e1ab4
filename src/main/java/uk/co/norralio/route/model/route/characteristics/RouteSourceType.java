/*
 * Maps integer route-source ids to enum constants and passes those constants through Android
 * parcels. Lookups use the id through Companion.getSourceType, while parceling uses the constant
 * name, so changing an id affects only lookups and renaming a constant affects only parcel
 * contents.
 */
package uk.co.norralio.route.model.route.characteristics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
public enum RouteSourceType implements Parcelable {
  ENJOY_ENGLAND(1),
  AA(2),
  COUNTRY_WALKING_MAGAZINE(3),
  TRAIL_MAGAZINE(4),
  SPECIALIZED(5),
  GAZETTEER(6),
  NATURAL_ENGLAND(7),
  GOOD_PUB_GUIDE(8),
  ENGLISH_HERITAGE(9),
  MET_OFFICE(10),
  SALOMON(11),
  GARMIN(12),
  DOFE(13),
  OTHERS(99);

  @NotNull
  public static final Companion Companion = new Companion();
  public static final Parcelable.Creator<RouteSourceType> CREATOR = new RouteSourceType.Creator();

  private final int sourceTypeId;

  public final int getSourceTypeId() {
    return this.sourceTypeId;
  }

  RouteSourceType(int sourceTypeId) {
    this.sourceTypeId = sourceTypeId;
  }

  public static final class Companion {

    /**
     * Returns the [RouteSourceType] with the given id, or [OTHERS] when none matches
     */
    @NotNull
    public final RouteSourceType getSourceType(int sourceTypeId) {
      RouteSourceType[] types = values();
      RouteSourceType match = null;

      RouteSourceType type;
      for(int i = 0; i < types.length; ++i) {
        type = types[i];
        // Ids must match exactly and the first hit wins, so 7 gives NATURAL_ENGLAND, while 0, 14
        // or 42 fall through to OTHERS.
        if (type.getSourceTypeId() == sourceTypeId) {
          match = type;
          break;
        }
      }

      if (match == null) {
        match = RouteSourceType.OTHERS;
      }

      return match;
    }

    private Companion() {
    }
  }

  public static final class Creator implements Parcelable.Creator<RouteSourceType> {

    @Override
    @NotNull
    public final RouteSourceType createFromParcel(@NotNull Parcel in) {
      // The string must be an exact constant name; otherwise Enum.valueOf throws
      // IllegalArgumentException, or NullPointerException for null.
      return Enum.valueOf(RouteSourceType.class, in.readString());
    }

    @Override
    @NotNull
    public final RouteSourceType[] newArray(int size) {
      return new RouteSourceType[size];
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    // Writes the name rather than sourceTypeId, matching the valueOf read in createFromParcel.
    parcel.writeString(this.name());
  }
}
