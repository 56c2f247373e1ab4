package uk.co.norralio.route.model.route.characteristics;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
public enum Visibility implements Parcelable {
  /**
   * Publicly visible
   */
  @SerializedName("PUBLIC")
  PUBLIC("PUBLIC"),
  /**
   * Private; also used when a key is not recognised
   */
  @SerializedName("PRIVATE")
  PRIVATE("PRIVATE"),
  /**
   * Unlisted
   */
  @SerializedName("UNLISTED")
  UNLISTED("UNLISTED");

  /**
   * Represents the [Visibility] companion object
   */
  @NotNull
  public static final Companion Companion = new Companion();
  /**
   * Parcels use the constant name, while getVisibilityType uses key. The two forms agree only
   * while each key equals its constant name.
   */
  public static final Parcelable.Creator<Visibility> CREATOR = new Visibility.Creator();

  /**
   * Represents the [String] [key] value
   */
  @NotNull
  private final String key;

  /**
   * Returns the [String] key of the [Visibility]
   */
  @NotNull
  public final String getKey() {
    return this.key;
  }

  Visibility(String key) {
    this.key = key;
  }

  /**
   * Represents the [Visibility] companion object
   */
  public static final class Companion {
    /**
     * Represents the [Visibility] keys
     */
    public static final class Keys {

      /**
       * The [Visibility] key for a enum value of [PUBLIC]
       */
      @NotNull
      public static final String PUBLIC_KEY = "PUBLIC";

      /**
       * The [Visibility] key for a enum value of [PRIVATE]
       */
      @NotNull
      public static final String PRIVATE_KEY = "PRIVATE";
      /**
       * The [Visibility] key for a enum value of [UNLISTED]
       */
      @NotNull
      public static final String UNLISTED_KEY = "UNLISTED";

      /**
       * Gets the [Keys] instance
       */
      @NotNull
      public static final Keys INSTANCE = new Keys();

      private Keys() {}
    }

    /**
     * Returns the [Visibility] whose key matches [key], or [PRIVATE] when none does
     */
    @NotNull
    public final Visibility getVisibilityType(@NotNull String key) {
      // The scan is case-sensitive; "public" in lower case finds no match and is treated as
      // PRIVATE, not PUBLIC.
      Visibility[] visibilities = values();
      Visibility match = null;

      Visibility type;
      for(int i = 0; i < visibilities.length; ++i) {
        type = visibilities[i];
        // areEqual accepts a null key and just reports no match, so null also yields PRIVATE.
        if (Intrinsics.areEqual(type.getKey(), key)) {
          match = type;
          break;
        }
      }

      if (match == null) {
        match = Visibility.PRIVATE;
      }

      return match;
    }

    private Companion() {}
  }

  public static final class Creator implements Parcelable.Creator<Visibility> {
    /**
     * Reads a [Visibility] from its name in the [Parcel]
     */
    @Override
    @NotNull
    public final Visibility createFromParcel(@NotNull Parcel in) {
      // An unknown name makes valueOf throw IllegalArgumentException rather than falling back to
      // PRIVATE as getVisibilityType does.
      return Enum.valueOf(Visibility.class, in.readString());
    }

    @Override
    @NotNull
    public final Visibility[] newArray(int size) {
      return new Visibility[size];
    }
  }

  @Override
  public int describeContents() {
    // Nothing written holds a file descriptor, so no content flags are set.
    return 0;
  }

  @Override
  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    parcel.writeString(this.name());
  }
}
