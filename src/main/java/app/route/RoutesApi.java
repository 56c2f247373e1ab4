package app.route;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Query;

@e0.p
public interface RoutesApi {
  /**
   * RoutesApiClient forwards each call to a RoutesApi instance that it creates on first use.
   */
  @k0.i0.f("osmaps/v1/routes/")
  @Nullable
  Object fetchRoutes(@Query("route_ids") @NotNull String route_id, @NotNull e0.r0.d<? super Response<ResponseBody>> continuation);
}
