/*
 * Describes how the location indicator is drawn: optional drawable and tint resource ids, a
 * tracking animation duration multiplier, an accuracy alpha, and two animation switches. Instances
 * are immutable and Parcelable; writeToParcel and Creator.createFromParcel agree field by field in
 * the same order, with each nullable value written as an int presence marker followed by the
 * value. The masked constructor and the no-argument constructor both delegate to the ten-argument
 * constructor, and equality, hashing and toString cover all ten fields, so a style that survives a
 * parcel round trip equals the original.
 */
package app.location.config;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlinx.android.parcel.Parcelize;

@Parcelize
public final class LocationIndicatorStyle implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel; it is
     * declared with the raw Parcelable.Creator type.
     */
    public static final Parcelable.Creator CREATOR = new Creator();
    /**
     * Each nullable field below uses null for not set, and that state survives parcelling because
     * every one is written behind a 0 or 1 presence int.
     */
    @Nullable
    public final Integer foregroundDrawableRes;
    @Nullable
    public final Integer backgroundDrawableRes;
    @Nullable
    public final Integer bearingDrawableRes;
    @Nullable
    public final Integer bearingTintColor;
    @Nullable
    public final Integer foregroundTintColorRes;
    @Nullable
    public final Integer backgroundTintColorRes;
    @Nullable
    public final Float trackingAnimationDurationMultiplier;
    @Nullable
    public final Float accuracyAlpha;
    /**
     * The two booleans cannot be null and are written as plain 0 or 1 ints with no presence
     * marker.
     */
    public final boolean accuracyAnimationEnabled;
    public final boolean compassAnimationEnabled;

    /**
     * Compares every field; boxed values go through Intrinsics.areEqual, which treats two nulls as
     * equal and otherwise calls equals, so the Float fields follow Float.equals (NaN equals NaN,
     * 0.0f differs from -0.0f).
     */
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof LocationIndicatorStyle) {
                LocationIndicatorStyle otherStyle = (LocationIndicatorStyle) other;
                if (Intrinsics.areEqual(this.foregroundDrawableRes, otherStyle.foregroundDrawableRes)
                        && Intrinsics.areEqual(backgroundDrawableRes, otherStyle.backgroundDrawableRes)
                        && Intrinsics.areEqual(this.bearingDrawableRes, otherStyle.bearingDrawableRes)
                        && Intrinsics.areEqual(bearingTintColor, otherStyle.bearingTintColor)
                        && Intrinsics.areEqual(this.foregroundTintColorRes, otherStyle.foregroundTintColorRes)
                        && Intrinsics.areEqual(this.backgroundTintColorRes, otherStyle.backgroundTintColorRes)
                        && Intrinsics.areEqual(this.trackingAnimationDurationMultiplier, otherStyle.trackingAnimationDurationMultiplier)
                        && Intrinsics.areEqual(this.accuracyAlpha, otherStyle.accuracyAlpha)
                        && accuracyAnimationEnabled == otherStyle.accuracyAnimationEnabled
                        && compassAnimationEnabled == otherStyle.compassAnimationEnabled) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public int hashCode() {

        // The first four fields are folded into partialHash and the fold continues from it below,
        // giving the same result as one h = h*31 + fieldHash chain over all ten fields in
        // declaration order, with 0 for a null field.
        int partialHash = (((this.foregroundDrawableRes != null
                ? this.foregroundDrawableRes.hashCode()
                : 0) * 31
                + (backgroundDrawableRes != null
                ? backgroundDrawableRes.hashCode()
                : 0))
                * 31
                + (bearingDrawableRes != null
                ? bearingDrawableRes.hashCode()
                : 0))
                * 31
                + (bearingTintColor != null
                ? bearingTintColor.hashCode()
                : 0);


        // Booleans contribute 1 or 0. Example: with all eight nullables null, partialHash and the
        // next four steps stay 0, then the two true flags give 0*31+1 = 1 and 1*31+1 = 32, so the
        // default style hashes to 32.
        return ((((((partialHash * 31
                + (foregroundTintColorRes != null
                ? foregroundTintColorRes.hashCode()
                : 0))
                * 31
                + (backgroundTintColorRes != null
                ? backgroundTintColorRes.hashCode()
                : 0))
                * 31
                + (trackingAnimationDurationMultiplier != null
                ? trackingAnimationDurationMultiplier.hashCode()
                : 0))
                * 31
                + (accuracyAlpha != null
                ? accuracyAlpha.hashCode()
                : 0))
                * 31
                + (accuracyAnimationEnabled
                ? 1
                : 0))
                * 31
                + (compassAnimationEnabled
                ? 1
                : 0));
    }

    @NotNull
    public String toString() {
        return "LocationIndicatorStyle(foregroundDrawableRes=" +
                foregroundDrawableRes +
                ", backgroundDrawableRes=" +
                backgroundDrawableRes +
                ", bearingDrawableRes=" +
                bearingDrawableRes +
                ", bearingTintColor=" +
                bearingTintColor +
                ", foregroundTintColorRes=" +
                foregroundTintColorRes +
                ", backgroundTintColorRes=" +
                backgroundTintColorRes +
                ", trackingAnimationDurationMultiplier=" +
                trackingAnimationDurationMultiplier +
                ", accuracyAlpha=" +
                accuracyAlpha +
                ", accuracyAnimationEnabled=" +
                accuracyAnimationEnabled +
                ", compassAnimationEnabled=" +
                compassAnimationEnabled +
                ")";
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract with Creator.createFromParcel: eight nullable fields, each
     * as marker 1 then the value or marker 0 alone, then the two booleans. Example: foreground 5,
     * everything else null and both flags true writes 1,5,0,0,0,0,0,0,0,1,1.
     */
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");

        if (foregroundDrawableRes != null) {
            parcel.writeInt(1);
            // The null check above is what keeps this unboxing from throwing; the same pattern
            // guards each field that follows.
            parcel.writeInt(foregroundDrawableRes);
        } else {
            parcel.writeInt(0);
        }

        if (backgroundDrawableRes != null) {
            parcel.writeInt(1);
            parcel.writeInt(backgroundDrawableRes);
        } else {
            parcel.writeInt(0);
        }

        if (bearingDrawableRes != null) {
            parcel.writeInt(1);
            parcel.writeInt(bearingDrawableRes);
        } else {
            parcel.writeInt(0);
        }

        if (bearingTintColor != null) {
            parcel.writeInt(1);
            parcel.writeInt(bearingTintColor);
        } else {
            parcel.writeInt(0);
        }

        if (foregroundTintColorRes != null) {
            parcel.writeInt(1);
            parcel.writeInt(foregroundTintColorRes);
        } else {
            parcel.writeInt(0);
        }

        if (backgroundTintColorRes != null) {
            parcel.writeInt(1);
            parcel.writeInt(backgroundTintColorRes);
        } else {
            parcel.writeInt(0);
        }

        if (trackingAnimationDurationMultiplier != null) {
            parcel.writeInt(1);
            // The two Float fields use writeFloat, so the reader must call readFloat for these
            // slots or the stream falls out of step.
            parcel.writeFloat(trackingAnimationDurationMultiplier);
        } else {
            parcel.writeInt(0);
        }

        if (accuracyAlpha != null) {
            parcel.writeInt(1);
            parcel.writeFloat(accuracyAlpha);
        } else {
            parcel.writeInt(0);
        }

        // The reader treats any non-zero int as true here.
        parcel.writeInt(accuracyAnimationEnabled ? 1 : 0);
        parcel.writeInt(compassAnimationEnabled ? 1 : 0);
    }

    /**
     * Stores all ten values as given; no range or null checks are applied, so any Integer or
     * Float, including null, is accepted.
     */
    public LocationIndicatorStyle(@Nullable Integer drawableFgRes,
                                  @Nullable Integer drawableBgRes,
                                  @Nullable Integer bearingDrawableRes,
                                  @Nullable Integer bearingTintColor,
                                  @Nullable Integer fgTintColor,
                                  @Nullable Integer bgTintColor,
                                  @Nullable Float trackingAnimationDurationMultiplier,
                                  @Nullable Float accuracyAlpha,
                                  boolean accuracyAnimationEnabled,
                                  boolean compassAnimationEnabled) {
        super();
        this.foregroundDrawableRes = drawableFgRes;
        this.backgroundDrawableRes = drawableBgRes;
        this.bearingDrawableRes = bearingDrawableRes;
        this.bearingTintColor = bearingTintColor;
        this.foregroundTintColorRes = fgTintColor;
        this.backgroundTintColorRes = bgTintColor;
        this.trackingAnimationDurationMultiplier = trackingAnimationDurationMultiplier;
        this.accuracyAlpha = accuracyAlpha;
        this.accuracyAnimationEnabled = accuracyAnimationEnabled;
        this.compassAnimationEnabled = compassAnimationEnabled;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public LocationIndicatorStyle(Integer drawableFgRes,
                                  Integer drawableBgRes,
                                  Integer bearingDrawableRes,
                                  Integer bearingTintColor,
                                  Integer fgTintColor,
                                  Integer bgTintColor,
                                  Float trackingAnimationDurationMultiplier,
                                  Float accuracyAlpha,
                                  boolean accuracyAnimationEnabled,
                                  boolean compassAnimationEnabled,
                                  int defaultsMask) {
        // Bits 1 through 128 null out the eight nullable slots in field order, while bits 256 and
        // 512 force accuracyAnimationEnabled and compassAnimationEnabled to true. Example: mask
        // 768 keeps the eight given values and turns both flags on.
        this((defaultsMask & 1) != 0
                        ? null
                        : drawableFgRes,
                (defaultsMask & 2) != 0
                        ? null
                        : drawableBgRes,
                (defaultsMask & 4) != 0
                        ? null
                        : bearingDrawableRes,
                (defaultsMask & 8) != 0
                        ? null
                        : bearingTintColor,
                (defaultsMask & 16) != 0
                        ? null
                        : fgTintColor,
                (defaultsMask & 32) != 0
                        ? null
                        : bgTintColor,
                (defaultsMask & 64) != 0
                        ? null
                        : trackingAnimationDurationMultiplier,
                (defaultsMask & 128) != 0
                        ? null
                        : accuracyAlpha,
                (defaultsMask & 256) != 0
                        ? true
                        : accuracyAnimationEnabled,
                (defaultsMask & 512) != 0
                        ? true
                        : compassAnimationEnabled);
        defaultsMask &= 1;
        defaultsMask &= 2;
        defaultsMask &= 8;
        defaultsMask &= 32;
        defaultsMask &= 64;
        defaultsMask &= 128;
    }

    /**
     * Produces all-null resources with both animations enabled, the same values the masked
     * constructor yields for mask 1023, so those two styles are equal and both hash to 32.
     */
    public LocationIndicatorStyle() {
        this(null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                true,
                true);
    }

    /**
     * Rebuilds a style from a Parcel by reading in the exact order writeToParcel wrote.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        @NotNull
        public final Object createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates constructor arguments left to right, so each readInt marker is
            // consumed just before the value it guards; a 0 marker skips the value read, keeping
            // the stream aligned with writeToParcel.
            return new LocationIndicatorStyle(in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                    in.readInt() != 0 ? Float.valueOf(in.readFloat()) : null,
                    in.readInt() != 0 ? Float.valueOf(in.readFloat()) : null,
                    in.readInt() != 0,
                    in.readInt() != 0);
        }

        @Override
        @NotNull
        public final Object[] newArray(int size) {
            // Allocates a LocationIndicatorStyle array of the requested size with every slot null.
            return new LocationIndicatorStyle[size];
        }
    }
}
