package app.route;

import e0.w0.v.j;

import h0.n0;

import j0.d.a.f;
import j0.d.a.g;

import k0.a0_2;
import k0.b0_2;

import app.di.ApplicationScope;

public final class RoutesApiClient implements RoutesApi {
  @f
  public final b0_2 retrofit;
  @f
  public final e0.n api$delegate;

  @Override
  @g
  public Object fetchRoutes(@f String route_id, @f e0.r0.d<? super a0_2<n0>> continuation) {
    // The delegate's value is cast to RoutesApi, which is the type ApiLoader returns.
    Object api = this.api$delegate.getValue();
    j.d(api, "<get-api>(...)");
    return ((RoutesApi) api).fetchRoutes(route_id, continuation);
  }

  @d0.b.a
  public RoutesApiClient(@ApplicationScope @f b0_2 retrofit) {
    j.e(retrofit, "retrofit");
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
