/*
 * Holds lazily built static singletons for route search: a LocalRouteStorage backed by the route
 * database, and a RouteSearchApi that combines a remote RoutesService with that storage.
 * provideSearchService builds the Retrofit API clients from RoutesLibrary state and then calls
 * provideRepository, so the storage is created as a side effect the first time search is
 * requested. Both values live in public static fields and are reused once set.
 */
package app.route.metadata.repository;

import android.content.Context;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

import app.routes.response.RetrofitResponseHandler;
import app.api.v0.RoutesApiV0;
import app.routes.api.ApiPlaceholder;
import app.api.v1.routes.RoutesApiV1;
import app.routes.api.RouteApi;
import app.routes.RouteMetadataApi;
import app.routes.RoutesService;
import app.routes.config.RoutesLibrary;
import app.route.cache.RouteDatabaseProvider;
import app.route.local.DatabaseLocalRouteStorage;
import app.route.local.LocalRouteStorage;

public final class RouteSearchModule {

	/**
	 * Null until the first provideSearchService call; after that, every call returns this same
	 * instance.
	 */
	@Nullable
	public static RouteSearchApi searchService;
	@Nullable
	public static LocalRouteStorage repository;
	@NotNull
	public static final RouteSearchModule INSTANCE = new RouteSearchModule();

	// Builds the search service on first use and reuses it afterwards.
	@ExperimentalCoroutinesApi
	@NotNull
	public final synchronized RouteSearchApi provideSearchService(
			@NotNull
			Context application) {
		Intrinsics.checkNotNullParameter(application, "application");
		if (RouteSearchModule.searchService == null) {
			Retrofit retrofit = RoutesLibrary.routesRetrofit;
			// RoutesLibrary.routesRetrofit and gson must be set before the first call, or an
			// UninitializedPropertyAccessException naming the missing property is thrown and
			// searchService stays null. Later calls skip this block and no longer read them.
			if (retrofit == null) {
				Intrinsics.throwUninitializedPropertyAccessException("routesRetrofit");
				throw null;
			}
			Gson gson = RoutesLibrary.gson;
			if (gson == null) {
				Intrinsics.throwUninitializedPropertyAccessException("gson");
				throw null;
			}
			Intrinsics.checkNotNullParameter(retrofit, "retrofit");
			Intrinsics.checkNotNullParameter(gson, "gson");
			Intrinsics.checkNotNullParameter(retrofit, "$this$getRoutesApiV0");
			RoutesApiV0 routesApiV0 = retrofit.create(RouteApi.class);
			Intrinsics.checkNotNullExpressionValue(routesApiV0, "retrofit.getRoutesApiV0()");
			Intrinsics.checkNotNullParameter(retrofit, "$this$getRoutesApiV1");
			RoutesApiV1 routesApiV1 = retrofit.create(RouteMetadataApi.class);
			Intrinsics.checkNotNullExpressionValue(routesApiV1, "retrofit.getRoutesApiV1()");
			RetrofitResponseHandler responseHandler = new RetrofitResponseHandler(gson);
			ApiPlaceholder v0Mapper = new ApiPlaceholder();
			RoutesService routesService = new RoutesService(routesApiV0, routesApiV1, responseHandler, v0Mapper);
			// Reuses the storage if provideRepository already ran, so search and other callers
			// share one database-backed instance.
			LocalRouteStorage localRouteStorage = provideRepository(application);
			RouteSearchModule.searchService = new RouteMetadataRepositoryImpl(routesService, localRouteStorage);
		}
		RouteSearchApi result = RouteSearchModule.searchService;
		if (result == null) {
			String message = "Required value was null.".toString();
			throw new IllegalArgumentException(message);
		}
		return result;
	}

	@NotNull
	public final LocalRouteStorage provideRepository(
			@NotNull
			Context application) {
		Intrinsics.checkNotNullParameter(application, "application");
		// The storage is built on the first call only, from the database RouteDatabaseProvider
		// returns for this context; contexts passed in later are ignored.
		if (RouteSearchModule.repository == null) {
			RouteSearchModule.repository = new DatabaseLocalRouteStorage(RouteDatabaseProvider.INSTANCE.getDatabase(application));
		}
		LocalRouteStorage localRouteStorage = RouteSearchModule.repository;
		if (localRouteStorage == null) {
			throw new IllegalArgumentException("Required value was null.".toString());
		}
		return localRouteStorage;
	}
}
