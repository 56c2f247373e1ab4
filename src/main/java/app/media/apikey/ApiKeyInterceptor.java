package app.media.apikey;

import e0.o0.i;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import h0.m0;
import h0.r0.d;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Forwards every request with an "Apikey" header carrying the configured key.
 */
public final class ApiKeyInterceptor implements Interceptor {
    public final String apiKey;

    public ApiKeyInterceptor(@NotNull String apiKey) {
        Intrinsics.checkParameterIsNotNull(apiKey, "apiKey");
        this.apiKey = apiKey;
    }

    @Override
    @NotNull
    public m0 a(@NotNull Interceptor.a chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request request = chain.g();
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        new LinkedHashMap<>();
        HttpUrl url = request.b;
        String method = request.c;
        RequestBody body = request.e_3;
        Map tags;
        // Tags are copied into a new map so the forwarded request never shares the original's map.
        if (request.f_3.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.f_3;
            Intrinsics.checkNotNullParameter(requestTags, "$this$toMutableMap");
            tags = new LinkedHashMap<>(requestTags);
        }
        request.d_3.h();
        Headers headers = request.d_3;
        Intrinsics.checkNotNullParameter(headers, "headers");
        Headers.a headersBuilder = headers.h();
        String key = this.apiKey;
        Intrinsics.checkNotNullParameter("Apikey", "name");
        Intrinsics.checkNotNullParameter(key, "value");
        Objects.requireNonNull(headersBuilder);
        Intrinsics.checkNotNullParameter("Apikey", "name");
        Intrinsics.checkNotNullParameter(key, "value");
        Headers.b headersCompanion = Headers.f_3;
        headersCompanion.a("Apikey");
        headersCompanion.b(key, "Apikey");
        headersBuilder.f("Apikey");
        headersBuilder.c("Apikey", key);
        // A null URL stops the chain before any request is built.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers newHeaders = headersBuilder.d();
        byte[] emptyBytes = d.a_4;
        Intrinsics.checkNotNullParameter(tags, "$this$toImmutableMap");
        Map immutableTags;
        // Empty tags become a shared immutable empty map. Otherwise a copy is wrapped read-only.
        if (tags.isEmpty()) {
            immutableTags = i.f;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        // The new request keeps the original URL, method and body. Only headers and the tags map
        // instance differ.
        return chain.a(new Request(url, method, newHeaders, body, immutableTags));
    }
}
