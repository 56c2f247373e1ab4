package app.route.metadata.repository;

import android.content.Context;

import com.google.gson.Gson;

import e0.w0.v.j;

import f0.b.f1;

import j0.d.a.f;
import j0.d.a.g;

import k0.b0_2;

import app.routes.response.RetrofitResponseHandler;
import app.api.v0.RoutesApiV0;
import app.api.v0.RoutesV0Mapper;
import app.api.v1.routes.RoutesApiV1;
import app.routes.RoutesService;
import app.routes.config.RoutesLibrary;
import app.route.cache.RouteDatabaseProvider;
import app.route.local.DatabaseLocalRouteStorage;
import app.route.local.LocalRouteStorage;

/**
 * Process-wide cache of search dependencies. Each one stays in a static field once built, so every
 * caller shares one instance.
 */
public final class RouteSearchModule {

	@g
	public static RouteSearchApi searchService;
	@g
	public static LocalRouteStorage repository;
	@f
	public static final RouteSearchModule INSTANCE = new RouteSearchModule();

	// Builds the search service on first use and reuses it afterwards.
	@f1
	@f
	public final synchronized RouteSearchApi provideSearchService(
			@f
			Context application) {
		j.e(application, "application");
		if (RouteSearchModule.searchService == null) {
			b0_2 retrofit = RoutesLibrary.routesRetrofit;
			// RoutesLibrary must hold routesRetrofit and gson before the first call. Otherwise
			// this throws and searchService stays null, so a later call tries again.
			if (retrofit == null) {
				j.l("routesRetrofit");
				throw null;
			}
			Gson gson = RoutesLibrary.gson;
			if (gson == null) {
				j.l("gson");
				throw null;
			}
			j.e(retrofit, "retrofit");
			j.e(gson, "gson");
			j.e(retrofit, "$this$getRoutesApiV0");
			RoutesApiV0 routesApiV0 = retrofit.b(RoutesApiV0.class);
			j.d(routesApiV0, "retrofit.getRoutesApiV0()");
			j.e(retrofit, "$this$getRoutesApiV1");
			RoutesApiV1 routesApiV1 = retrofit.b(RoutesApiV1.class);
			j.d(routesApiV1, "retrofit.getRoutesApiV1()");
			RetrofitResponseHandler responseHandler = new RetrofitResponseHandler(gson);
			RoutesV0Mapper v0Mapper = new RoutesV0Mapper();
			RoutesService routesService = new RoutesService(routesApiV0, routesApiV1, responseHandler, v0Mapper);
			// Uses the same local storage instance that provideRepository hands out to other
			// callers.
			LocalRouteStorage localRouteStorage = provideRepository(application);
			RouteSearchModule.searchService = new RouteMetadataRepositoryImpl(routesService, localRouteStorage);
		}
		RouteSearchApi result = RouteSearchModule.searchService;
		// This fails only if other code cleared the static field after it was set above.
		if (result == null) {
			String message = "Required value was null.".toString();
			throw new IllegalArgumentException(message);
		}
		return result;
	}

	/**
	 * Opens the route database storage once. Later calls ignore the context and return the cached
	 * instance.
	 */
	@f
	public final LocalRouteStorage provideRepository(
			@f
			Context application) {
		j.e(application, "application");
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
