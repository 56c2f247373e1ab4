/*
 * Holds per-call limits for MediaValidator: which MimeTypes are accepted and the largest allowed
 * long-to-short side ratio, with value equality over both fields.
 */
package app.media.validation;

import app.media.model.MimeType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.EnumSet;

public final class MediaValidatorConfig {
    @NotNull
    public final EnumSet<MimeType> supportedMimeTypes;
    public final double maxRatio;

    public MediaValidatorConfig() {
        // Defaults accept all three types and allow up to 2.0, e.g. 3000x1500 exactly passes while
        // 3000x1400 does not.
        this(EnumSet.allOf(MimeType.class), 2.0d);
    }

    public MediaValidatorConfig(@NotNull EnumSet<MimeType> supportedMimeTypes, double maxRatio) {
        Intrinsics.checkParameterIsNotNull(supportedMimeTypes, "supportedMimeTypes");
        // The set is stored by reference, not copied, so later changes to the caller's set affect
        // validation.
        this.supportedMimeTypes = supportedMimeTypes;
        // Measured ratios are never below 1, so a maxRatio under 1 rejects every decodable image.
        this.maxRatio = maxRatio;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof MediaValidatorConfig) {
                MediaValidatorConfig mediaValidatorConfig = (MediaValidatorConfig) obj;
                // maxRatio is compared with Double.compare, which stays consistent with the
                // bit-based hash below.
                if (Intrinsics.areEqual(this.supportedMimeTypes, mediaValidatorConfig.supportedMimeTypes) && Double.compare(this.maxRatio, mediaValidatorConfig.maxRatio) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        EnumSet<MimeType> enumSet = this.supportedMimeTypes;
        if (enumSet != null) {
            i = enumSet.hashCode();
        } else {
            i = 0;
        }
        long doubleToLongBits = Double.doubleToLongBits(this.maxRatio);
        return (i * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaValidatorConfig(supportedMimeTypes=");
        sb.append(this.supportedMimeTypes);
        sb.append(", maxRatio=");
        sb.append(this.maxRatio);
        sb.append(")");
        return sb.toString();
    }
}
