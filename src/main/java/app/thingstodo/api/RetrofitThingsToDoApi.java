package app.thingstodo.api;

import e0.n;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import app.di.ApplicationScope;

/**
 * Forwards both calls to a service created from the injected retrofit; no request logic lives
 * here.
 */
public final class RetrofitThingsToDoApi implements ThingsToDoApi {

	@j0.d.a.f
	public final Retrofit retrofit;

	@j0.d.a.f
	public final n apiService$delegate;

	@Override
	@j0.d.a.g
	public Object getThingsToDo(@j0.d.a.f e0.r0.d<? super Response<ResponseBody>> continuation) {
		// Both methods read the same delegate, so they go through the same service object.
		return ((ThingsToDoApi) apiService$delegate.getValue()).getThingsToDo(continuation);
	}

	@Override
	@j0.d.a.g
	public Object getThingsToDoByTags(@j0.d.a.f String tagIds, @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> continuation) {
		return ((ThingsToDoApi) apiService$delegate.getValue()).getThingsToDoByTags(tagIds, continuation);
	}

	@d0.b.a
	public RetrofitThingsToDoApi(@ApplicationScope @j0.d.a.f Retrofit retrofit) {
		Intrinsics.checkNotNullParameter(retrofit, "retrofit");
		this.retrofit = retrofit;

		// Creates the Retrofit service lazily on first use
		final class ApiServiceInitializer extends k implements e0.w0.u.a {
			@Override
			public Object c() {
				// The cast is to ThingsToDoApi, the same type both forwarding methods cast
				// getValue() to.
				return (ThingsToDoApi) RetrofitThingsToDoApi.this.retrofit.b(ThingsToDoApi.class);
			}

			public ApiServiceInitializer() {
				super(0);
			}
		}
		apiService$delegate = c0.d.a.a.d0(new ApiServiceInitializer());
	}
}
