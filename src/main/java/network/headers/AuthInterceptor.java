/*
 * OkHttp interceptor that sends each request on with a bearer Authorization header. It builds the
 * header from the access token TokenRepository returns at that moment, so a replaced token applies
 * to the next request without rebuilding the client.
 */
package network.headers;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.login.TokenRepository;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;

@Singleton
public final class AuthInterceptor implements Interceptor {

  @Inject
  public AuthInterceptor(@NotNull TokenRepository userStorage) {
    Intrinsics.checkNotNullParameter(userStorage, "userStorage");
    this.userStorage = userStorage;
  }

  @NotNull
  public final TokenRepository userStorage;

  @NotNull
  @Override
  public Response intercept(@NotNull Chain chain) throws IOException {
    Intrinsics.checkNotNullParameter(chain, "chain");
    String token = userStorage.getAccessToken();
    Request originalRequest = chain.request();
    Request.Builder request = originalRequest.newBuilder();
    // header() replaces any Authorization value the request already had rather than adding a
    // second one.
    request.header("Authorization", Intrinsics.stringPlus("Bearer ", token));
    return chain.proceed(request.build());
  }

}
