/*
 * Holds one immutable set of location-layer settings: camera mode, render mode, indicator style,
 * layer priority and target zoom. Callers either pass every value, or set bits in a mask so the
 * main constructor substitutes defaults for those slots; the no-argument constructor sets all five
 * bits. equals, hashCode and toString all cover the same five fields, so two configurations built
 * from equal parts compare equal and hash alike.
 */
package app.location.config;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationConfiguration {

    @NotNull
    public final CameraMode cameraMode;

    @NotNull
    public final RenderMode renderMode;

    @NotNull
    public final LocationIndicatorStyle indicatorStyle;

    public final long layerPriority;

    public final double targetZoomLevel;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public LocationConfiguration(CameraMode cameraMode,
                                 RenderMode renderMode,
                                 LocationIndicatorStyle locIndicatorStyle,
                                 long layerPriority,
                                 double targetZoomLev,
                                 int defaultsMask) {
        // Bit 1 selects the camera default, bit 2 the render mode, bit 4 the indicator style, bit
        // 8 the priority and bit 16 the zoom; the argument in a defaulted slot is ignored, so it
        // may be null.
        CameraMode resolvedCameraMode = (defaultsMask & 1) != 0 ? CameraMode.NONE : cameraMode;
        RenderMode resolvedRenderMode = (defaultsMask & 2) != 0 ? RenderMode.NORMAL : renderMode;
        // The default style is built with mask 1023, which sets all ten of its bits: its eight
        // nullable fields become null and both booleans become true despite the false arguments
        // passed here.
        LocationIndicatorStyle resolvedIndicatorStyle = (defaultsMask & 4) != 0
                ? new LocationIndicatorStyle(null, null, null, null, null, null, null, null, false, false, 1023)
                : locIndicatorStyle;
        // The null checks run on the resolved values, so a null argument throws only when its
        // default bit is clear.
        Intrinsics.checkParameterIsNotNull(resolvedCameraMode, "cameraMode");
        Intrinsics.checkParameterIsNotNull(resolvedRenderMode, "renderMode");
        Intrinsics.checkParameterIsNotNull(resolvedIndicatorStyle, "indicatorStyle");
        long resolvedLayerPriority = (defaultsMask & 8) != 0 ? 1000L : layerPriority;
        double resolvedTargetZoomLev = (defaultsMask & 16) != 0 ? 13.0 : targetZoomLev;

        this.cameraMode = resolvedCameraMode;
        this.renderMode = resolvedRenderMode;
        this.indicatorStyle = resolvedIndicatorStyle;
        this.layerPriority = resolvedLayerPriority;
        this.targetZoomLevel = resolvedTargetZoomLev;
    }

    public LocationConfiguration() {
        // Mask 31 sets bits 1 through 16, giving NONE, NORMAL, the default style, priority 1000
        // and zoom 13.0; the null and zero arguments are discarded.
        this(null, null, null, 0L, 0.0, 31);
    }

    @NotNull
    @Override
    public String toString() {
        return "LocationConfiguration(cameraMode=" +
                cameraMode +
                ", renderMode=" +
                renderMode +
                ", indicatorStyle=" +
                indicatorStyle +
                ", layerPriority=" +
                layerPriority +
                ", targetZoomLevel=" +
                targetZoomLevel +
                ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            // targetZoomLevel is compared with Double.compare, so NaN equals NaN and 0.0 differs
            // from -0.0, which matches Double.hashCode used in hashCode.
            if ((other instanceof LocationConfiguration)
                    && Intrinsics.areEqual(this.cameraMode, ((LocationConfiguration) other).cameraMode)
                    && Intrinsics.areEqual(this.renderMode, ((LocationConfiguration) other).renderMode)
                    && Intrinsics.areEqual(this.indicatorStyle, ((LocationConfiguration) other).indicatorStyle)
                    && layerPriority == ((LocationConfiguration) other).layerPriority
                    && Double.compare(this.targetZoomLevel, ((LocationConfiguration) other).targetZoomLevel) == 0) {
                return true;
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        // Folds the five field hashes as h = h*31 + next, starting from the camera mode; the
        // constructor's null checks mean the zero branches do not apply to a constructed instance.
        return (((((cameraMode != null
                ? cameraMode.hashCode()
                : 0) * 31
                + (this.renderMode != null
                ? this.renderMode.hashCode()
                : 0))
                * 31
                + (indicatorStyle != null
                ? this.indicatorStyle.hashCode()
                : 0))
                * 31
                + Long.valueOf(layerPriority).hashCode())
                * 31
                + Double.valueOf(targetZoomLevel).hashCode());
    }
}
