package app.media.validation;

import app.media.model.MimeType;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

/**
 * Built only after every check passes. mimeType is the matched constant and is in the config's
 * supportedMimeTypes.
 */
public final class ValidationResult {
    @f
    public final MimeType mimeType;

    public ValidationResult(@f MimeType mimeType) {
        j.f(mimeType, "mimeType");
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(@g Object obj) {
        if (this != obj) {
            if (obj instanceof ValidationResult) {
                // Enum constants are singletons, so this is identity equality.
                if (j.a(this.mimeType, ((ValidationResult) obj).mimeType)) {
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
            return type.hashCode();
        }
        return 0;
    }

    @Override
    @f
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ValidationResult(mimeType=");
        sb.append(this.mimeType);
        sb.append(")");
        return sb.toString();
    }
}
