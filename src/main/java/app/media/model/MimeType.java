package app.media.model;

import j0.d.a.f;

/**
 * IMAGE_JPEG and IMAGE_JPG are separate constants. Lookup matches value strings exactly.
 */
public enum MimeType {
    IMAGE_JPEG("image/jpeg"),
    IMAGE_JPG("image/jpg"),
    IMAGE_PNG("image/png");

    @f
    public final String value;

    MimeType(String value) {
        this.value = value;
    }
}
