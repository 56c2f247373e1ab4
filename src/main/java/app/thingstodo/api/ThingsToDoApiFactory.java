package app.thingstodo.api;

import com.google.gson.Gson;

import d0.b.c_2;

/**
 * get() builds a new GetThingsToDoUseCase from the API and Gson on each call.
 */
public final class ThingsToDoApiFactory implements c_2 {

	public final c_2<RetrofitThingsToDoApi> apiProvider;

	public final c_2<Gson> gsonProvider;

	@Override
	public Object get() {
		return new GetThingsToDoUseCase(apiProvider.get(), gsonProvider.get());
	}

	public ThingsToDoApiFactory(c_2<RetrofitThingsToDoApi> apiProvider, c_2<Gson> gsonProvider) {
		this.apiProvider = apiProvider;
		this.gsonProvider = gsonProvider;
	}
}
