package uk.co.norralio.route.model.route.characteristics;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the class file for a [FitnessRating].
 */
@Parcelize
public enum FitnessRating implements Parcelable {
  /**
   * The SerializedName value, constructor key and Keys constant are the same text and must change
   * together. "MODERATE" is also a Difficulty key, but each enum is looked up on its own.
   */
  @SerializedName("UNKNOWN")
  UNKNOWN("UNKNOWN"),
  @SerializedName("LEISURELY")
  LEISURELY("LEISURELY"),
  @SerializedName("MODERATE")
  MODERATE("MODERATE"),
  @SerializedName("CHALLENGING")
  CHALLENGING("CHALLENGING");

  /**
   * Represents the [FitnessRating] companion object
   */
  @NotNull
  public static final FitnessRating.Companion Companion = new FitnessRating.Companion();
  public static final Parcelable.Creator<FitnessRating> CREATOR = new FitnessRating.Creator();
  /**
   * Represents the [String] [key] value
   */
  @NotNull
  private final String key;

  /**
   * Returns the [String] key of the [FitnessRating]
   */
  @NotNull
  public final String getKey() {
    return this.key;
  }

  FitnessRating(String key) {
    this.key = key;
  }

  /**
   * Represents the [FitnessRating] companion object
   */
  public static final class Companion {
    /**
     * Returns the [FitnessRating] whose key matches [key], or [UNKNOWN] when none does
     */
    @NotNull
    public final FitnessRating getFitnessRating(@NotNull String key) {
      // The comparison is linear and case-sensitive. "LEISURELY" returns LEISURELY, while
      // "Leisurely", null or any other text returns UNKNOWN.
      FitnessRating[] ratings = values();
      FitnessRating match = null;

      FitnessRating rating;
      for(int i = 0; i < ratings.length; ++i) {
        rating = ratings[i];
        if (Intrinsics.areEqual(rating.getKey(), key)) {
          match = rating;
          break;
        }
      }

      if (match == null) {
        match = FitnessRating.UNKNOWN;
      }

      return match;
    }


    /**
     * Represents the [FitnessRating] keys
     */
    public static final class Keys {

      /**
       * The [FitnessRating] key for a enum value of [UNKNOWN]
       */
      @NotNull
      public static final String UNKNOWN_KEY = "UNKNOWN";

      /**
       * The [FitnessRating] key for a enum value of [LEISURELY]
       */
      @NotNull
      public static final String LEISURELY_KEY = "LEISURELY";
      /**
       * The [FitnessRating] key for a enum value of [MODERATE]
       */
      @NotNull
      public static final String MODERATE_KEY = "MODERATE";
      /**
       * The [FitnessRating] key for a enum value of [CHALLENGING]
       */
      @NotNull
      public static final String CHALLENGING_KEY = "CHALLENGING";
      /**
       * Gets the [Keys] instance
       */
      @NotNull
      public static final Keys INSTANCE = new Keys();
      /**
       * The private constructor keeps INSTANCE as the only Keys object.
       */
      private Keys() { }
    }
    private Companion() {}
  }

  public static final class Creator implements Parcelable.Creator<FitnessRating> {

    @Override
    @NotNull
    public final FitnessRating createFromParcel(@NotNull Parcel in) {
      // The parcel holds the constant name from writeToParcel; an unknown name makes valueOf throw
      // IllegalArgumentException instead of giving UNKNOWN.
      return Enum.valueOf(FitnessRating.class, in.readString());
    }

    @Override
    @NotNull
    public final FitnessRating[] newArray(int size) {
      return new FitnessRating[size];
    }
  }

  @Override
  public int describeContents() {
    // No file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    // This writes name(), not key, so renaming a constant changes parcel contents.
    parcel.writeString(this.name());
  }
}
