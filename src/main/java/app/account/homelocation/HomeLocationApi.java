package app.account.homelocation;

import kotlin.Metadata;

import okhttp3.ResponseBody;

import retrofit2.Response;

@Metadata
public interface HomeLocationApi {
  /**
   * Reading and saving use the same relative path; only the request annotation and the body
   * differ.
   */
  @k0.i0.f("user-account-api/v1/me/home-location")
  @j0.d.a.g
  Object getHomeLocation(@j0.d.a.f e0.r0.d<? super Response<ResponseBody>> continuation);

  @k0.i0.p("user-account-api/v1/me/home-location")
  @j0.d.a.g
  Object saveHomeLocation(@k0.i0.a @j0.d.a.f HomeLocationParam param,
      @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> continuation);
}
