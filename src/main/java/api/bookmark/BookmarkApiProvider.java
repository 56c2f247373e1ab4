/*
 * Lazily builds one shared BookmarkService from the library's Retrofit instance and the shared
 * route Gson, then returns that same instance on later calls.
 */
package api.bookmark;

import app.routes.response.RetrofitResponseHandler;
import app.routes.config.RoutesLibrary;
import route.remote.RouteGson;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

/**
 * Singleton for createing instance of Bookmark Api
 */
public final class BookmarkApiProvider {
   @Nullable
   public static BookmarkService bookmarkApi;
   @NotNull
   public static final BookmarkApiProvider INSTANCE = new BookmarkApiProvider();

   /**
    * Synchronized so that concurrent first calls create only one service.
    * RoutesLibrary.routesRetrofit must be assigned before the first call; otherwise an
    * UninitializedPropertyAccessException is thrown and nothing is cached, so a later call tries
    * again.
    */
   @NotNull
   public final synchronized BookmarkService getBookmarkApi() {
      if(bookmarkApi == null) {
         Retrofit routesRetrofit = RoutesLibrary.routesRetrofit;
         if(routesRetrofit == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routesRetrofit");
            throw null;
         }

         BookmarkApi api = (BookmarkApi) routesRetrofit.create(BookmarkApi.class);
         RouteGson routeGson = RouteGson.INSTANCE;
         Gson gson = RouteGson.gson;
         BookmarkService created = new BookmarkService(api, new RetrofitResponseHandler(gson));
         bookmarkApi = created;
      }

      // Re-reads the public static field rather than the local, and throws
      // IllegalArgumentException if it is null at this point.
      BookmarkService service = bookmarkApi;
      if(service != null) {
         return service;
      } else {
         throw new IllegalArgumentException("Required value was null.".toString());
      }
   }
}
