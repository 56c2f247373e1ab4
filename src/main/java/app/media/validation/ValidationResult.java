/*
 * Successful outcome of MediaValidator.validate, carrying the matched MimeType with value equality
 * over that one field.
 */
package app.media.validation;

import app.media.model.MimeType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValidationResult {
    @NotNull
    public final MimeType mimeType;

    public ValidationResult(@NotNull MimeType mimeType) {
        Intrinsics.checkParameterIsNotNull(mimeType, "mimeType");
        // In validate, this is built only after the type has passed the config's supported-set
        // check and the ratio check.
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ValidationResult) {
                if (Intrinsics.areEqual(this.mimeType, ((ValidationResult) obj).mimeType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MimeType type = this.mimeType;
        if (type != null) {
            // Enum hashCode is identity-based, so this value is stable within one process but not
            // across runs.
            return type.hashCode();
        }
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ValidationResult(mimeType=");
        sb.append(this.mimeType);
        sb.append(")");
        return sb.toString();
    }
}
