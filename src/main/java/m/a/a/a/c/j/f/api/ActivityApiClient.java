/*
 * Singleton implementation of ActivityApi that forwards every call to a proxy built from the
 * injected Retrofit instance. The proxy is created lazily on the first getApi() call, so
 * constructing the client does no Retrofit work, and after that all methods reuse the same proxy.
 * Each override passes its arguments and the Continuation straight through and returns the proxy's
 * result unchanged. Suspension, errors and the Response shape are therefore whatever the generated
 * Retrofit call produces.
 */
package m.a.a.a.c.j.f.api;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.Retrofit;

import app.di.ApplicationScope;
import app.event.dto.MediaRequest;
import app.activities.create.CreateEventRequest;
import app.activities.create.CreatePlaceRequest;
import app.places.metadata.PlaceTagsRequest;
import kotlin.LazyKt;

@Singleton
public final class ActivityApiClient implements ActivityApi {

	/** The Retrofit implementation of {@link ActivityApi}, created on first use. */
	@NotNull
	private final Lazy api;

	@NotNull
	public final Retrofit retrofit;

	@Inject
	public ActivityApiClient(@ApplicationScope @NotNull Retrofit retrofit) {
		this.retrofit = retrofit;
		// The retrofit field is assigned before the lazy is built, and the lambda reads
		// this.retrofit only when it is first evaluated. Kotlin's lazy uses synchronized mode by
		// default, so concurrent first calls still create the proxy only once. The proxy is a
		// separate object from this client, so delegating to it does not recurse.
		this.api = LazyKt.lazy(() -> (ActivityApi) this.retrofit.create(ActivityApi.class));
	}

	@Nullable
	@Override
	public Object getProviderDescriptions(@NotNull Continuation<? super Response<List<String>>> continuation) {
		// Every override follows this pattern: resolve the proxy through getApi(), then forward
		// the same arguments.
		return getApi().getProviderDescriptions(continuation);
	}

	@Nullable
	@Override
	public Object searchPlaces(@NotNull PlaceTagsRequest placeTagsRequest, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
		return getApi().searchPlaces(placeTagsRequest, continuation);
	}

	@Nullable
	@Override
	public Object updateEvent(@NotNull String id, @NotNull CreateEventRequest createEventRequest, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
		return getApi().updateEvent(id, createEventRequest, continuation);
	}

	@Override
	public Object getActivity(@NotNull String activityKind, @NotNull String id, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
		return getApi().getActivity(activityKind, id, continuation);
	}

	@Nullable
	@Override
	public Object updateActivityMedia(@NotNull String activityKind, @NotNull String id, @NotNull MediaRequest mediaRequest, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
		return getApi().updateActivityMedia(activityKind, id, mediaRequest, continuation);
	}

	@Nullable
	@Override
	public Object getRssFeed(@NotNull Continuation<? super Response<ResponseBody>> continuation) {
		return getApi().getRssFeed(continuation);
	}

	@Nullable
	@Override
	public Object deleteActivityMedia(@NotNull String activityKind, @NotNull String id, @NotNull MediaRequest mediaRequest, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
		return getApi().deleteActivityMedia(activityKind, id, mediaRequest, continuation);
	}

	@Nullable
	@Override
	public Object createPlace(@NotNull CreatePlaceRequest createPlaceRequest, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
		return getApi().createPlace(createPlaceRequest, continuation);
	}

	@Nullable
	@Override
	public Object createEvent(@NotNull CreateEventRequest createEventRequest, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
		return getApi().createEvent(createEventRequest, continuation);
	}

	@Nullable
	@Override
	public Object deleteActivity(@NotNull String activityKind, @NotNull String id, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
		return getApi().deleteActivity(activityKind, id, continuation);
	}

	@Nullable
	@Override
	public Object updatePlace(@NotNull String id, @NotNull CreatePlaceRequest createPlaceRequest, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
		return getApi().updatePlace(id, createPlaceRequest, continuation);
	}

	@Nullable
	@Override
	public Object getActivitiesByIds(@NotNull String activityKind, @NotNull String ids, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
		return getApi().getActivitiesByIds(activityKind, ids, continuation);
	}

	/**
	 * getValue() runs retrofit.create on first access. If that initializer throws, the exception
	 * surfaces at that call and a later access tries again. The cast is needed because the Lazy
	 * field is declared without a type argument.
	 */
	public final ActivityApi getApi() {
		return (ActivityApi)this.api.getValue();
	}
}
