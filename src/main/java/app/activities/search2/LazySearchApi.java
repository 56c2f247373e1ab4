/*
 * Serves the search endpoints by forwarding each call to a Retrofit-generated SearchApi proxy,
 * which is created on first use rather than at injection. Every search method goes through
 * getApi(), which reads the shared Lazy. The first read runs the initializer once, and later reads
 * reuse the same proxy. This class and the proxy both implement SearchApi, but only the proxy
 * sends HTTP requests; this class keeps no other state.
 */
package app.activities.search2;

import app.di.ApplicationScope;
import app.event.dto.AllActivitiesRequest;
import app.event.dto.NearbyActivitiesRequest;
import app.event.dto.NearbyEventsRequest;
import app.event.dto.NearbyPlacesRequest;
import app.event.dto.NearbyRoutesRequest;

import okhttp3.ResponseBody;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.Retrofit;
import kotlin.LazyKt;

@Singleton
public final class LazySearchApi implements SearchApi {

    @NotNull public final Retrofit retrofit;
    /**
     * Created with LazyKt.lazy, whose default mode synchronizes initialization, so concurrent
     * first calls still produce a single proxy.
     */
    @NotNull public final Lazy api;

    @Inject
    public LazySearchApi(@ApplicationScope @NotNull Retrofit retrofit) {
        this.retrofit = retrofit;
        // Creates the Retrofit service on first use.
        final class ApiLazy extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Builds the proxy from the interface's annotations. It reads the retrofit field,
                // which is assigned before the Lazy can run.
                return (SearchApi) LazySearchApi.this.retrofit.create(SearchApi.class);
            }

            public ApiLazy() {
                // Arity 0 matches Function0, the no-argument initializer that Lazy expects.
                super(0);
            }
        }


        api = LazyKt.lazy(new ApiLazy());
    }

    @Nullable
    @Override
    public Object searchBasic(@NotNull NearbyActivitiesRequest basic, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
        // The continuation passes through unchanged, so the proxy's result or suspension is
        // returned as is.
        return getApi().searchBasic(basic, continuation);
    }

    @Nullable
    @Override
    public Object searchAdvancedByFilter(@NotNull NearbyRoutesRequest filter, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
        return getApi().searchAdvancedByFilter(filter, continuation);
    }

    @Nullable
    @Override
    public Object searchAdvancedByQuery(@NotNull NearbyEventsRequest filter, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
        return getApi().searchAdvancedByQuery(filter, continuation);
    }

    @Nullable
    @Override
    public Object searchAdvancedByCategory(@NotNull AllActivitiesRequest filter, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
        return getApi().searchAdvancedByCategory(filter, continuation);
    }

    @Nullable
    @Override
    public Object searchAdvancedByVenue(@NotNull NearbyPlacesRequest filter, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
        return getApi().searchAdvancedByVenue(filter, continuation);
    }

    public final SearchApi getApi() {
        return (SearchApi) this.api.getValue();
    }
}
