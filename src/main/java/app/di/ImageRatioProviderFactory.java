/*
 * Provides a new ImageRatioProvider on each call, with no dependencies of its own.
 */
package app.di;

import javax.inject.Provider;

import app.media.validation.ImageRatioProvider;

public final class ImageRatioProviderFactory implements Provider<ImageRatioProvider> {
    public final MediaModuleHolder module;

    public ImageRatioProviderFactory(MediaModuleHolder module) {
        this.module = module;
    }

    @Override
    public ImageRatioProvider get() {
        return new ImageRatioProvider();
    }
}
