package uk.co.norralio.route.model.route.characteristics;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.android.parcel.Parcelize;

import org.jetbrains.annotations.NotNull;

@Since(1 * 1.0)
@Parcelize
public enum Surface implements Parcelable {
  /**
   * A surface made of concrete
   */
  @SerializedName("CONCRETE")
  CONCRETE("CONCRETE"),
  /**
   * A grass surface
   */
  @SerializedName("GRASS")
  GRASS("GRASS"),
  /**
   * A gravel surface
   */
  @SerializedName("GRAVEL")
  GRAVEL("GRAVEL"),
  /**
   * A dirt surface
   */
  @SerializedName("DIRT")
  DIRT("DIRT"),
  /**
   * A rocky surface
   */
  @SerializedName("ROCKY")
  ROCKY("ROCKY"),
  /**
   * A tarmac surface
   */
  @SerializedName("TARMAC")
  TARMAC("TARMAC"),
  /**
   * Any other type of surface that is not listed in the enum values
   */
  @SerializedName("OTHER")
  OTHER("OTHER");

  /**
   * Keys, SerializedName values and constructor keys are identical strings; changing one without
   * the others makes Gson input and getSurfaceType disagree.
   */
  @NotNull
  public static final Surface.Companion Companion = new Surface.Companion();
  public static final Parcelable.Creator<Surface> CREATOR = new Surface.Creator();
  @NotNull
  private final String key;

  @NotNull
  public final String getKey() {
    return this.key;
  }

  Surface(String key) {
    this.key = key;
  }

  public static final class Companion {

    /**
     * Returns the [Surface] whose key matches [key], or [OTHER] when none does
     */
    @NotNull
    public final Surface getSurfaceType(@NotNull String key) {
      // The scan is case-sensitive: "GRASS" returns GRASS, while "grass", null or "SAND" return
      // OTHER. Callers then cannot tell an unrecognised surface from the OTHER constant.
      Surface[] surfaces = values();
      Surface match = null;

      Surface type;
      for(int i = 0; i < surfaces.length; ++i) {
        type = surfaces[i];
        if (Intrinsics.areEqual(type.getKey(), key)) {
          match = type;
          break;
        }
      }

      if (match == null) {
        match = Surface.OTHER;
      }

      return match;
    }
    /**
     * Represents the [Surface] keys
     */
    public static final class Keys {
      /**
       * The [Surface] key for a enum value of [CONCRETE]
       */
      @NotNull
      public static final String CONCRETE_KEY = "CONCRETE";
      /**
       * The [Surface] key for a enum value of [GRASS]
       */
      @NotNull
      public static final String GRASS_KEY = "GRASS";
      /**
       * The [Surface] key for a enum value of [GRAVEL]
       */
      @NotNull
      public static final String GRAVEL_KEY = "GRAVEL";
      /**
       * The [Surface] key for a enum value of [DIRT]
       */
      @NotNull
      public static final String DIRT_KEY = "DIRT";
      /**
       * The [Surface] key for a enum value of [ROCKY]
       */
      @NotNull
      public static final String ROCKY_KEY = "ROCKY";
      /**
       * The [Surface] key for a enum value of [TARMAC]
       */
      @NotNull
      public static final String TARMAC_KEY = "TARMAC";
      /**
       * The [Surface] key for a enum value of [OTHER]
       */
      @NotNull
      public static final String OTHER_KEY = "OTHER";
      /**
       * Gets the [Keys] instance
       */
      @NotNull
      public static final Keys INSTANCE = new Keys();
      private Keys() {}
    }
    private Companion() {}
  }

  public static final class Creator implements Parcelable.Creator<Surface> {

    @Override
    @NotNull
    public final Surface createFromParcel(@NotNull Parcel in) {
      // This expects a constant name from writeToParcel; an unknown name makes valueOf throw
      // IllegalArgumentException rather than returning OTHER.
      return Enum.valueOf(Surface.class, in.readString());
    }

    @Override
    @NotNull
    public final Surface[] newArray(int size) {
      return new Surface[size];
    }
  }

  @Override
  public int describeContents() {
    // Nothing written holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    // This writes name(), so renaming a constant changes parcel contents even when its key stays.
    parcel.writeString(this.name());
  }

  /**
   * Version holds only the model version constant; the private constructor keeps INSTANCE as the
   * only object.
   */
  public static final class Version {
    /**
     * 1 * 1.0 evaluates to the double 1.0, the same expression passed to the annotation on this
     * enum.
     */
    public static final double MODEL_VERSION = 1 * 1.0;
    @NotNull
    public static final Version INSTANCE = new Version();
    private Version() {}
  }
}
