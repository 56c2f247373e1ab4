/*
 * Provides the media validation settings for images: the accepted MIME types plus a numeric limit.
 */
package app.di;

import java.util.EnumSet;

import javax.inject.Provider;

import app.media.model.MimeType;
import app.media.validation.MediaValidatorConfig;

public final class ImageConstraintsFactory implements Provider<MediaValidatorConfig> {
    public final MediaModuleHolder module;

    public ImageConstraintsFactory(MediaModuleHolder module) {
        this.module = module;
    }

    @Override
    public MediaValidatorConfig get() {
        // Delegates to the static builder so the configuration can also be made without a factory
        // instance.
        return provideImageConstraints(module);
    }

    public static MediaValidatorConfig provideImageConstraints(MediaModuleHolder instance) {
        // EnumSet keeps the three accepted image types as a compact set, so duplicate entries
        // would collapse into one.
        EnumSet<MimeType> mimeTypes = EnumSet.of(MimeType.IMAGE_JPG, MimeType.IMAGE_JPEG, MimeType.IMAGE_PNG);
        // 10.0 is passed as the second constructor argument next to the type set.
        return new MediaValidatorConfig(mimeTypes, 10.0);
    }
}
