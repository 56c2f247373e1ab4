/*
 * Holds the library's shared state in public static fields that stay null until assigned.
 * BookmarkApiProvider needs routesRetrofit set before it builds its service.
 */
package app.routes.config;

import app.cache.repository.RouteFileStore;
import app.stream.source.StreamSourceFactory;

import com.google.gson.Gson;

import retrofit2.Retrofit;

/**
 * Shared state of the library.
 */
public final class RoutesLibrary {
   public static RoutesConfiguration configuration;

   public static Retrofit routesRetrofit;

   public static Gson gson;

   public static RouteFileStore fileRepository;

   public static StreamSourceFactory locationCache;
}
