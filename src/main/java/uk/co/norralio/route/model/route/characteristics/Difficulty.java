package uk.co.norralio.route.model.route.characteristics;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
public enum Difficulty implements Parcelable {
  /**
   * The SerializedName value, the constructor key and the Keys constant must stay identical, or
   * Gson input and getDifficulty lookups will disagree.
   */
  @SerializedName("UNKNOWN")
  UNKNOWN("UNKNOWN"),
  @SerializedName("EASY")
  EASY("EASY"),
  @SerializedName("MODERATE")
  MODERATE("MODERATE"),
  @SerializedName("DIFFICULT")
  DIFFICULT("DIFFICULT"),
  @SerializedName("SEVERE")
  SEVERE("SEVERE");

  @NotNull
  public static final Difficulty.Companion Companion = new Difficulty.Companion();
  public static final Parcelable.Creator<Difficulty> CREATOR = new Difficulty.Creator();
  @NotNull
  private final String key;

  @NotNull
  public final String getKey() {
    return this.key;
  }

  Difficulty(String key) {
    this.key = key;
  }

  public static final class Companion {

    /**
     * Returns the [Difficulty] whose key matches [key], or [UNKNOWN] when none does
     */
    @NotNull
    public final Difficulty getDifficulty(@NotNull String key) {
      // The match on key is exact and case-sensitive; a null or unrecognised key, such as "HARD"
      // or "easy", returns UNKNOWN.
      Difficulty[] difficulties = values();
      Difficulty match = null;

      Difficulty type;
      for (int i = 0; i < difficulties.length; ++i) {
        type = difficulties[i];
        if (Intrinsics.areEqual(type.getKey(), key)) {
          match = type;
          break;
        }
      }

      if (match == null) {
        match = Difficulty.UNKNOWN;
      }

      return match;
    }

    public static final class Keys {

      /**
       * The [Difficulty] key for a enum value of [UNKNOWN]
       */
      @NotNull
      public static final String UNKNOWN_KEY = "UNKNOWN";
      /**
       * The [Difficulty] key for a enum value of [EASY]
       */
      @NotNull
      public static final String EASY_KEY = "EASY";
      /**
       * The [Difficulty] key for a enum value of [MODERATE]
       */
      @NotNull
      public static final String MODERATE_KEY = "MODERATE";
      /**
       * The [Difficulty] key for a enum value of [DIFFICULT]
       */
      @NotNull
      public static final String DIFFICULT_KEY = "DIFFICULT";
      /**
       * The [Difficulty] key for a enum value of [SEVERE]
       */
      @NotNull
      public static final String SEVERE_KEY = "SEVERE";

      /**
       * The [Keys] instance
       */
      @NotNull
      public static final Keys INSTANCE = new Keys();

      private Keys() {
      }
    }

    private Companion() {
    }
  }

  public static final class Creator implements Parcelable.Creator<Difficulty> {

    @Override
    @NotNull
    public final Difficulty createFromParcel(@NotNull Parcel in) {
      // This reads the constant name written by writeToParcel, not the key; a name that is no
      // constant makes valueOf throw IllegalArgumentException.
      return Enum.valueOf(Difficulty.class, in.readString());
    }

    @Override
    @NotNull
    public final Difficulty[] newArray(int size) {
      return new Difficulty[size];
    }
  }

  @Override
  public int describeContents() {
    // Nothing written holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    // This writes name(), so renaming a constant changes what a parcel holds.
    parcel.writeString(this.name());
  }
}
