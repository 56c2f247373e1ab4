package app.thingstodo.api;

import d0.b.c_2;

import k0.b0_2;

/**
 * get() wraps the current retrofit instance in a new RetrofitThingsToDoApi on each call.
 */
public final class RetrofitThingsToDoApiFactory implements c_2 {

	public final c_2<b0_2> retrofitProvider;

	@Override
	public Object get() {
		return new RetrofitThingsToDoApi(retrofitProvider.get());
	}

	public RetrofitThingsToDoApiFactory(c_2<b0_2> retrofitProvider) {
		this.retrofitProvider = retrofitProvider;
	}
}
