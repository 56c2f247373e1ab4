/*
 * Implements RoutesApi by delegating to a Retrofit-generated RoutesApi built lazily from the
 * injected Retrofit instance. The service is created on the first fetchRoutes call and reused
 * after that.
 */
package app.route;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.Retrofit;

import app.di.ApplicationScope;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import javax.inject.Inject;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RoutesApiClient implements RoutesApi {
  @NotNull
  public final Retrofit retrofit;
  @NotNull
  public final Lazy api$delegate;

  @Override
  public Object fetchRoutes(@NotNull String route_id, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
    // getValue runs ApiLoader only on first access, and Kotlin's default lazy is synchronized, so
    // concurrent first calls still create one service.
    Object api = this.api$delegate.getValue();
    Intrinsics.checkNotNullExpressionValue(api, "<get-api>(...)");
    return ((RoutesApi) api).fetchRoutes(route_id, continuation);
  }

  @Inject
  public RoutesApiClient(@ApplicationScope @NotNull Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // retrofit must be assigned before the loader can run, since ApiLoader reads it through the
    // outer instance when invoked.
    this.retrofit = retrofit;
    // Creates the service from the retrofit instance on first use
    final class ApiLoader extends Lambda implements Function0 {
      @Override
      public Object invoke() {
        return (RoutesApi) RoutesApiClient.this.retrofit.create(RoutesApi.class);
      }

      public ApiLoader() {
        super(0);
      }
    }
    this.api$delegate = LazyKt.lazy(new ApiLoader());
  }
}
