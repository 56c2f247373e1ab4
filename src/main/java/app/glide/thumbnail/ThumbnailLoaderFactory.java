package app.glide.thumbnail;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import app.thumbnail.api.ThumbnailRequest;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * This is the entry point for Glide to create a model loader for the ThumbnailRequest class.
 * The created model loader is given the factory used to build its data fetchers.
 */
public final class ThumbnailLoaderFactory implements ModelLoaderFactory<ThumbnailRequest, InputStream> {
    @NotNull
    public final RemoteDataSource factory;

    public ThumbnailLoaderFactory(
        @NotNull RemoteDataSource factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.factory = factory;
    }

    @Override
    @NotNull
    public ModelLoader<ThumbnailRequest, InputStream> build(@NotNull MultiModelLoaderFactory multiFactory) {
        // multiFactory is only passed to Intrinsics.e. The loader does not delegate to any other
        // model loaders.
        Intrinsics.checkNotNullParameter(multiFactory, "multiFactory");
        final RemoteDataSource remoteDataSource = this.factory;
        final ThumbnailModelLoader loader = new ThumbnailModelLoader(remoteDataSource);
        return loader;
    }

    /** The factory holds nothing that needs releasing. */
    @Override
    public void teardown() {
    }
}
