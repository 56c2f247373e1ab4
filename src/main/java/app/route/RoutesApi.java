package app.route;

import h0.n0;

import j0.d.a.f;
import j0.d.a.g;

import k0.a0_2;
import k0.i0.t;

@e0.p
public interface RoutesApi {
  /**
   * RoutesApiClient forwards each call to a RoutesApi instance that it creates on first use.
   */
  @k0.i0.f("osmaps/v1/routes/")
  @g
  Object fetchRoutes(@t("route_ids") @f String route_id, @f e0.r0.d<? super a0_2<n0>> continuation);
}
