/*
 * Provider that builds a GetThingsToDoUseCase on each get(), from a RetrofitThingsToDoApi and a
 * Gson instance taken from their providers at that moment.
 */
package app.thingstodo.api;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ThingsToDoApiFactory implements Provider {

	public final Provider<RetrofitThingsToDoApi> apiProvider;

	public final Provider<Gson> gsonProvider;

	@Override
	public Object get() {
		return new GetThingsToDoUseCase(apiProvider.get(), gsonProvider.get());
	}

	public ThingsToDoApiFactory(Provider<RetrofitThingsToDoApi> apiProvider, Provider<Gson> gsonProvider) {
		this.apiProvider = apiProvider;
		this.gsonProvider = gsonProvider;
	}
}
