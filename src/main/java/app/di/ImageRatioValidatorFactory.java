/*
 * Builds a MediaValidator from an ImageRatioProvider and a MimeTypeProvider, both pulled from
 * injected providers. Each get() call asks both providers again, so whether instances are shared
 * depends on how those providers are bound.
 */
package app.di;

import javax.inject.Provider;

import app.media.model.MimeTypeProvider;
import app.media.validation.ImageRatioProvider;
import app.media.validation.MediaValidator;

public final class ImageRatioValidatorFactory implements Provider<MediaValidator> {
    public final MediaModuleHolder module;

    public final Provider<ImageRatioProvider> imageRatioProvider;

    public final Provider<MimeTypeProvider> mimeTypeProvider;

    public ImageRatioValidatorFactory(MediaModuleHolder module, Provider<ImageRatioProvider> imageRatioProvider, Provider<MimeTypeProvider> mimeTypeProvider) {
        this.module = module;
        this.imageRatioProvider = imageRatioProvider;
        this.mimeTypeProvider = mimeTypeProvider;
    }

    @Override
    public MediaValidator get() {
        ImageRatioProvider ratioProvider = imageRatioProvider.get();
        MimeTypeProvider typeProvider = mimeTypeProvider.get();
        // The ratio provider is passed first and the MIME type provider second, matching
        // MediaValidator's constructor order.
        return new MediaValidator(ratioProvider, typeProvider);
    }
}
