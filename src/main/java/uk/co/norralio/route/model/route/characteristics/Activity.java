package uk.co.norralio.route.model.route.characteristics;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the class file for an [Activity].
 */
@Parcelize
public enum Activity implements Parcelable {
  /**
   * Each SerializedName value, constructor key and Keys constant are the same text; change all
   * three together, or Gson input and getActivityType lookups will disagree.
   */
  @SerializedName("ON_FOOT")
  ON_FOOT("ON_FOOT"),
  @SerializedName("ON_FOOT_WALKING")
  ON_FOOT_WALKING("ON_FOOT_WALKING"),
  @SerializedName("ON_FOOT_RUNNING")
  ON_FOOT_RUNNING("ON_FOOT_RUNNING"),
  @SerializedName("ON_FOOT_OTHER")
  ON_FOOT_OTHER("ON_FOOT_OTHER"),
  @SerializedName("CYCLING")
  CYCLING("CYCLING"),
  @SerializedName("CYCLING_ONROAD")
  CYCLING_ONROAD("CYCLING_ONROAD"),
  @SerializedName("CYCLING_OFFROAD")
  CYCLING_OFFROAD("CYCLING_OFFROAD"),
  @SerializedName("CYCLING_NO_TRAFFIC")
  CYCLING_NO_TRAFFIC("CYCLING_NO_TRAFFIC"),
  @SerializedName("CYCLING_OTHER")
  CYCLING_OTHER("CYCLING_OTHER"),
  @SerializedName("OTHER")
  OTHER("OTHER"),
  @SerializedName("OTHER_HORSE_RIDING")
  OTHER_HORSE_RIDING("OTHER_HORSE_RIDING"),
  @SerializedName("OTHER_PADDLING")
  OTHER_PADDLING("OTHER_PADDLING");

  /**
   * Represents the [Activity] companion object
   */
  @NotNull
  public static final Activity.Companion Companion = new Activity.Companion();
  /**
   * Parcels carry the constant name, not the key, so renaming a constant changes what a parcel
   * holds.
   */
  public static final Parcelable.Creator<Activity> CREATOR = new Activity.Creator();
  /**
   * Represents the [String] [key] value
   */
  @NotNull
  private final String key;

  /**
   * Returns the [String] key of the [Activity]
   */
  @NotNull
  public final String getKey() {
    return this.key;
  }

  Activity(String key) {
    this.key = key;
  }

  /**
   * Gets the [Activity] companion object
   */
  public static final class Companion {

    /**
     * Returns the [Activity] whose key matches [key], or [OTHER] when none does
     */
    @NotNull
    public final Activity getActivityType(@NotNull String key) {
      // This is a linear, case-sensitive scan of the keys, so "cycling" in lower case matches
      // nothing.
      Activity[] activities = values();
      Activity match = null;

      Activity type;
      for (int i = 0; i < activities.length; ++i) {
        type = activities[i];
        // areEqual accepts a null key; no constant has a null key, so null finds no match.
        if (Intrinsics.areEqual(type.getKey(), key)) {
          match = type;
          break;
        }
      }

      // Unmatched keys fall back to the general OTHER, never to ON_FOOT_OTHER or CYCLING_OTHER;
      // for example "OTHER_SKIING" returns OTHER.
      if (match == null) {
        match = Activity.OTHER;
      }

      return match;
    }

    /**
     * Represents the [Activity] keys
     */
    public static final class Keys {

      /**
       * The [Activity] key for a enum value of [ON_FOOT]
       */
      @NotNull
      public static final String ON_FOOT_KEY = "ON_FOOT";
      /**
       * The [Activity] key for a enum value of [ON_FOOT_WALKING]
       */
      @NotNull
      public static final String ON_FOOT_WALKING_KEY = "ON_FOOT_WALKING";
      /**
       * The [Activity] key for a enum value of [ON_FOOT_RUNNING]
       */
      @NotNull
      public static final String ON_FOOT_RUNNING_KEY = "ON_FOOT_RUNNING";
      /**
       * The [Activity] key for a enum value of [ON_FOOT_OTHER]
       */
      @NotNull
      public static final String ON_FOOT_OTHER_KEY = "ON_FOOT_OTHER";
      /**
       * The [Activity] key for a enum value of [CYCLING]
       */
      @NotNull
      public static final String CYCLING_KEY = "CYCLING";
      /**
       * The [Activity] key for a enum value of [CYCLING_ONROAD]
       */
      @NotNull
      public static final String CYCLING_ONROAD_KEY = "CYCLING_ONROAD";
      /**
       * The [Activity] key for a enum value of [CYCLING_OFFROAD]
       */
      @NotNull
      public static final String CYCLING_OFFROAD_KEY = "CYCLING_OFFROAD";
      /**
       * The [Activity] key for a enum value of [CYCLING_NO_TRAFFIC]
       */
      @NotNull
      public static final String CYCLING_NO_TRAFFIC_KEY = "CYCLING_NO_TRAFFIC";
      /**
       * The [Activity] key for a enum value of [CYCLING_OTHER]
       */
      @NotNull
      public static final String CYCLING_OTHER_KEY = "CYCLING_OTHER";
      /**
       * The [Activity] key for a enum value of [OTHER]
       */
      @NotNull
      public static final String OTHER_KEY = "OTHER";
      /**
       * The [Activity] key for a enum value of [OTHER_HORSE_RIDING]
       */
      @NotNull
      public static final String OTHER_HORSE_RIDING_KEY = "OTHER_HORSE_RIDING";
      /**
       * The [Activity] key for a enum value of [OTHER_PADDLING]
       */
      @NotNull
      public static final String OTHER_PADDLING_KEY = "OTHER_PADDLING";
      /**
       * Gets the [Keys] instance
       */
      @NotNull
      public static final Keys INSTANCE = new Keys();

      /**
       * The private constructor keeps INSTANCE as the only Keys object.
       */
      private Keys() {
      }
    }

    private Companion() {
    }
  }

  /**
   * Creates [Activity] values from a [Parcel]
   */
  public static final class Creator implements Parcelable.Creator<Activity> {

    @Override
    @NotNull
    public final Activity createFromParcel(@NotNull Parcel in) {
      // The string must be a constant name as written by writeToParcel. An unknown name makes
      // valueOf throw IllegalArgumentException, and a null string makes it throw
      // NullPointerException.
      return Enum.valueOf(Activity.class, in.readString());
    }

    @Override
    @NotNull
    public final Activity[] newArray(int size) {
      return new Activity[size];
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
