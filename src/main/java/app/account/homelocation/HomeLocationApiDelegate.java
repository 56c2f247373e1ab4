package app.account.homelocation;

import app.di.ApplicationScope;
import e0.n;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implementation of the delegate
 * to avoid creation of the api upfront
 */
public final class HomeLocationApiDelegate implements HomeLocationApi {
  @j0.d.a.f
  public final Retrofit retrofit;

  @j0.d.a.f
  public final n apiLazy$delegate;

  @Override
  @j0.d.a.g
  public Object getHomeLocation(@j0.d.a.f e0.r0.d<? super Response<ResponseBody>> continuation) {
    // Each method resolves the api through the lazy holder, so whichever is called first triggers
    // its creation.
    return ((HomeLocationApi) apiLazy$delegate.getValue()).getHomeLocation(continuation);
  }

  @Override
  @j0.d.a.g
  public Object saveHomeLocation(@j0.d.a.f HomeLocationParam param,
      @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> continuation) {
    return ((HomeLocationApi) apiLazy$delegate.getValue()).saveHomeLocation(param, continuation);
  }

  @d0.b.a
  public HomeLocationApiDelegate(
      @ApplicationScope
      @j0.d.a.f Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    this.retrofit = retrofit;

    // Creation of the api by retrofit is wrapped here and handed to the lazy holder instead of
    // being run in the constructor.
    final class CreateApi extends k implements e0.w0.u.a {
      CreateApi() {
        super(0);
      }

      @Override
      public Object c() {
        return (HomeLocationApi) retrofit.b(HomeLocationApi.class);
      }
    }
    this.apiLazy$delegate = c0.d.a.a.d0(new CreateApi());
  }
}
