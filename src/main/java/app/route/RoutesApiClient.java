package app.route;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.Retrofit;

import app.di.ApplicationScope;

public final class RoutesApiClient implements RoutesApi {
  @NotNull
  public final Retrofit retrofit;
  @NotNull
  public final e0.n api$delegate;

  @Override
  @Nullable
  public Object fetchRoutes(@NotNull String route_id, @NotNull e0.r0.d<? super Response<ResponseBody>> continuation) {
    // The delegate's value is cast to RoutesApi, which is the type ApiLoader returns.
    Object api = this.api$delegate.getValue();
    Intrinsics.checkNotNullExpressionValue(api, "<get-api>(...)");
    return ((RoutesApi) api).fetchRoutes(route_id, continuation);
  }

  @d0.b.a
  public RoutesApiClient(@ApplicationScope @NotNull Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // ApiLoader reads retrofit through the enclosing instance, so the field must be assigned
    // before the loader can run.
    this.retrofit = retrofit;
    // Creates the service from the retrofit instance on first use
    final class ApiLoader extends e0.w0.v.k implements e0.w0.u.a {
      @Override
      public Object c() {
        return (RoutesApi) RoutesApiClient.this.retrofit.b(RoutesApi.class);
      }

      public ApiLoader() {
        super(0);
      }
    }
    this.api$delegate = c0.d.a.a.d0(new ApiLoader());
  }
}
