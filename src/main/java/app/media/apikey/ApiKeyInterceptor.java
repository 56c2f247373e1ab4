/*
 * Attaches a fixed API key to every outgoing OkHttp request as an "Apikey" header. The interceptor
 * copies the request's URL, method, body and headers, swaps in the key header, and hands the
 * rebuilt request to the rest of the chain, returning whatever response comes back.
 */
package app.media.apikey;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class ApiKeyInterceptor implements Interceptor {
    public final String apiKey;

    public ApiKeyInterceptor(@NotNull String apiKey) {
        Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
        this.apiKey = apiKey;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request request = chain.request();
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap<>();
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        request.headers().newBuilder();
        Headers headers = request.headers();
        Intrinsics.checkNotNullParameter(headers, "headers");
        Headers.Builder headersBuilder = headers.newBuilder();
        String key = this.apiKey;
        Intrinsics.checkNotNullParameter("Apikey", "name");
        Intrinsics.checkNotNullParameter(key, "value");
        Objects.requireNonNull(headersBuilder);
        Intrinsics.checkNotNullParameter("Apikey", "name");
        Intrinsics.checkNotNullParameter(key, "value");
        // Removing before adding leaves exactly one Apikey header, so a value the caller already
        // set is overwritten rather than sent alongside the key.
        headersBuilder.removeAll("Apikey");
        headersBuilder.add("Apikey", key);
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers newHeaders = headersBuilder.build();
        // Only the headers change; URL, method and body pass through as they were, and any
        // IOException from proceed propagates to the caller.
        return chain.proceed(request.newBuilder().url(url).method(method, body).headers(newHeaders).build());
    }
}
