/*
 * Implements the API by forwarding each call to a service that Retrofit builds from the same
 * interface. The Retrofit instance comes from the application-scoped binding through injection.
 * The service is built by the lazy holder the first time any method or getApi reads it. Every
 * later call reuses that one instance.
 */
package app.account.homelocation;

import app.di.ApplicationScope;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import javax.inject.Inject;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

/**
 * Implementation of the delegate
 * to avoid creation of the api upfront
 */
public final class HomeLocationApiDelegate implements HomeLocationApi {
  @NotNull
  public final Retrofit retrofit;

  @NotNull
  public final Lazy apiLazy$delegate;

  @Override
  @Nullable
  public Object getHomeLocation(@NotNull Continuation<? super Response<ResponseBody>> continuation) {
    // getValue builds the service here on the first call, so the first request also pays for
    // Retrofit.create.
    return ((HomeLocationApi) apiLazy$delegate.getValue()).getHomeLocation(continuation);
  }

  @Override
  @Nullable
  public Object saveHomeLocation(@NotNull HomeLocationParam param,
      @NotNull Continuation<? super Response<ResponseBody>> continuation) {
    return ((HomeLocationApi) apiLazy$delegate.getValue()).saveHomeLocation(param, continuation);
  }

  /**
   * The api built by retrofit, created on first use; the use cases call it in its suspending form.
   */
  @NotNull
  public final HomeLocationApi getApi() {
    return (HomeLocationApi) apiLazy$delegate.getValue();
  }

  @Inject
  public HomeLocationApiDelegate(
      @ApplicationScope
      @NotNull Retrofit retrofit) {
    // Fails at once on a null Retrofit instead of at the first request.
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    this.retrofit = retrofit;

    // The lambda captures the constructor parameter, and invoke runs only when the lazy value is
    // first read.
    final class CreateApi extends Lambda implements Function0 {
      CreateApi() {
        super(0);
      }

      @Override
      public Object invoke() {
        return (HomeLocationApi) retrofit.create(HomeLocationApi.class);
      }
    }
    // Kotlin's default lazy is synchronized, so concurrent first calls still run create once and
    // all share the result.
    this.apiLazy$delegate = LazyKt.lazy(new CreateApi());
  }
}
