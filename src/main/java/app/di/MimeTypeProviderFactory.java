/*
 * Provides a new MimeTypeProvider on each call, with no dependencies of its own.
 */
package app.di;

import javax.inject.Provider;

import app.media.model.MimeTypeProvider;

public final class MimeTypeProviderFactory implements Provider<MimeTypeProvider> {
    public final MediaModuleHolder module;

    public MimeTypeProviderFactory(MediaModuleHolder module) {
        this.module = module;
    }

    @Override
    public MimeTypeProvider get() {
        return new MimeTypeProvider();
    }
}
