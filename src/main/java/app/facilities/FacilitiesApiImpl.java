/*
 * Implements the facilities API by delegating to a Retrofit-generated proxy of the same interface,
 * whose annotations drive the HTTP call. The proxy is built from the injected application-scoped
 * Retrofit only on the first getApi() call, through a Kotlin lazy holder whose initializer is
 * ApiInitializer; later calls reuse it. searchFacilities just forwards the body and continuation,
 * so the first search pays the proxy creation cost.
 */
package app.facilities;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import app.di.ApplicationScope;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class FacilitiesApiImpl implements FacilitiesApi {
    @NotNull
    public final Retrofit retrofit;
    @NotNull
    public final Lazy api$delegate;

    @Inject
    public FacilitiesApiImpl(@ApplicationScope @NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
        this.api$delegate = LazyKt.lazy(new ApiInitializer());
    }

    public final FacilitiesApi getApi() {
        // Kotlin's default lazy is synchronized, so concurrent first calls still create only one
        // proxy.
        return (FacilitiesApi)this.api$delegate.getValue();
    }

    @Nullable
    @Override
    public Object searchFacilities(@NotNull FacilitiesRequestBody requestBody, @NotNull Continuation<? super Response<ResponseBody>> $completion) {
        return this.getApi().searchFacilities(requestBody, $completion);
    }

    // creates the API client lazily on first use
    final class ApiInitializer extends Lambda implements Function0 {

        ApiInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            Object object = retrofit.create(FacilitiesApi.class);
            return (FacilitiesApi) object;
        }

    }
}
