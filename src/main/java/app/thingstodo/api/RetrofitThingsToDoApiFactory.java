/*
 * Provider that builds a new RetrofitThingsToDoApi on each get(), from the Retrofit its provider
 * returns at that moment.
 */
package app.thingstodo.api;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitThingsToDoApiFactory implements Provider {

	public final Provider<Retrofit> retrofitProvider;

	@Override
	public Object get() {
		return new RetrofitThingsToDoApi(retrofitProvider.get());
	}

	public RetrofitThingsToDoApiFactory(Provider<Retrofit> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}
}
