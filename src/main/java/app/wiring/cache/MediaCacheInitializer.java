/*
 * All the work happens in the constructor, which writes RoutesLibrary's static fields in a fixed
 * order: configuration, gson and the file repository first, then a Retrofit built from the base
 * API URL, and last the location cache taken from StreamSourceFactoryHolder. Gson has to be set
 * before either Retrofit is built, and the null checks enforce that. A second instance overwrites
 * the RoutesLibrary fields again but does not replace the factory already registered in the
 * holder.
 */
package app.wiring.cache;

import android.content.Context;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import app.cache.repository.FileRepositoryFactory;
import route.remote.RetrofitFactory;
import route.remote.RouteGson;
import app.routes.config.RoutesConfiguration;
import app.routes.config.RoutesLibrary;
import app.stream.source.StreamSourceFactory;
import app.stream.source.StreamSourceFactoryHolder;

/**
 * Sets up the shared routes library state: configuration, Gson, offline store, Retrofit
 * and the stream source factory.
 */
public final class MediaCacheInitializer {
    public MediaCacheInitializer(
            @NotNull Context application,
            @NotNull RoutesConfiguration configuration,
            @NotNull OkHttpClient customOkHttpClient,
            @NotNull StreamSourceFactory streamableUriFactory
    ) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(customOkHttpClient, "customOkHttpClient");
        Intrinsics.checkNotNullParameter(streamableUriFactory, "streamableUriFactory");
        RoutesLibrary.configuration = configuration;
        RoutesLibrary.gson = RouteGson.gson;
        RoutesLibrary.fileRepository = FileRepositoryFactory.INSTANCE.getRouteFileStore(application);

        Gson gson = RoutesLibrary.gson;
        // RoutesLibrary.gson was just assigned from RouteGson.gson, so this check fails only if
        // that source is null.
        if (gson == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gson");
            throw null;
        }
        RoutesLibrary.routesRetrofit = RetrofitFactory.createRetrofit(
                configuration.baseApiUrl, customOkHttpClient, gson
        );
        Gson snapGson = RoutesLibrary.gson;
        if (snapGson == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gson");
            throw null;
        }
        RetrofitFactory.createRetrofit(
                configuration.snapConfiguration.url, customOkHttpClient, snapGson
        );

        // The first factory registered wins; later ones are ignored.
        StreamSourceFactory factory;
        // Holding the holder's lock makes the check, the set and the read one step, so concurrent
        // initialisers all read the same registered factory.
        synchronized (StreamSourceFactoryHolder.lock) {
            Intrinsics.checkNotNullParameter(streamableUriFactory, "streamableUriFactory");
            if (StreamSourceFactoryHolder.factory == null) {
                StreamSourceFactoryHolder.factory = streamableUriFactory;
            }
            factory = StreamSourceFactoryHolder.factory;
            // This cannot be null after the branch above, because a non-null argument was stored
            // whenever the holder was empty.
            if (factory == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        }
        // The location cache gets the registered factory, which can be one stored by an earlier
        // call rather than this call's streamableUriFactory.
        RoutesLibrary.locationCache = factory;
    }
}
