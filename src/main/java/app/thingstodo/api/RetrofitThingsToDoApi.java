/*
 * Implements ThingsToDoApi by forwarding each call to a Retrofit-generated implementation of the
 * same interface, built from the injected Retrofit on first use. Both calls share that one lazily
 * created service, so construction does no Retrofit work. Each call returns whatever the generated
 * method returns: either the result or the coroutine suspension marker, with the response
 * delivered through the continuation.
 */
package app.thingstodo.api;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import app.di.ApplicationScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class RetrofitThingsToDoApi implements ThingsToDoApi {

	@NotNull
	public final Retrofit retrofit;

	/**
	 * Kotlin lazy holder; in this class its initializer is the only reader of the retrofit field.
	 */
	@NotNull
	public final Lazy apiService$delegate;

	@Override
	@Nullable
	public Object getThingsToDo(@NotNull Continuation<? super Response<ResponseBody>> continuation) {
		return ((ThingsToDoApi) apiService$delegate.getValue()).getThingsToDo(continuation);
	}

	@Override
	@Nullable
	public Object getThingsToDoByTags(@NotNull String tagIds, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
		return ((ThingsToDoApi) apiService$delegate.getValue()).getThingsToDoByTags(tagIds, continuation);
	}

	@Inject
	public RetrofitThingsToDoApi(@ApplicationScope @NotNull Retrofit retrofit) {
		Intrinsics.checkNotNullParameter(retrofit, "retrofit");
		this.retrofit = retrofit;

		// Creates the Retrofit service lazily on first use
		final class ApiServiceInitializer extends Lambda implements Function0 {
			@Override
			public Object invoke() {
				return (ThingsToDoApi) RetrofitThingsToDoApi.this.retrofit.create(ThingsToDoApi.class);
			}

			public ApiServiceInitializer() {
				super(0);
			}
		}
		// LazyKt.lazy with no mode is synchronized, so concurrent first calls still create only
		// one service.
		apiService$delegate = LazyKt.lazy(new ApiServiceInitializer());
	}

	/**
	 * The Retrofit service behind both calls, created on first use.
	 */
	@NotNull
	@SuppressWarnings("unchecked")
	public final Lazy<ThingsToDoApi> getApiService() {
		return (Lazy<ThingsToDoApi>) apiService$delegate;
	}
}
