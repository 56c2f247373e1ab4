/*
 * OkHttp interceptor that stamps every request with fixed app identity headers plus the device's
 * platform, Android API level and model, while keeping the request's other headers; a single
 * static INSTANCE is provided.
 */
package network.headers;

import android.os.Build;

import java.io.IOException;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import org.jetbrains.annotations.NotNull;

@Singleton
public final class HeaderInterceptor implements Interceptor {
  @NotNull
  public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

  @NotNull
  @Override
  public Response intercept(@NotNull Chain chain) throws IOException {
    Intrinsics.checkNotNullParameter(chain, "chain");
    Request request = chain.request();
    Request.Builder builder = request.newBuilder();
    builder.headers(request.headers());
    // Each header() call replaces an existing header of the same name instead of appending a
    // duplicate.
    builder.header("app-name", "GET_OUTSIDE");
    builder.header("app-version", "1.13.5");
    builder.header("platform", "Android");
    // Sends the API level as a decimal string; for example, level 34 becomes "34".
    builder.header("os-version", String.valueOf(Build.VERSION.SDK_INT));
    String MODEL = Build.MODEL;
    Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
    builder.header("device-model", MODEL);
    return chain.proceed(builder.build());
  }
}
