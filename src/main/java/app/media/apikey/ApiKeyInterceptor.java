package app.media.apikey;

import e0.o0.i;
import e0.w0.v.j;

import h0.b0_2;
import h0.c0_2;
import h0.d0_2;
import h0.i0_2;
import h0.l0_2;
import h0.m0;
import h0.r0.d;

import j0.d.a.f;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Forwards every request with an "Apikey" header carrying the configured key.
 */
public final class ApiKeyInterceptor implements d0_2 {
    public final String apiKey;

    public ApiKeyInterceptor(@f String apiKey) {
        j.f(apiKey, "apiKey");
        this.apiKey = apiKey;
    }

    @Override
    @f
    public m0 a(@f d0_2.a chain) throws IOException {
        j.f(chain, "chain");
        i0_2 request = chain.g();
        Objects.requireNonNull(request);
        j.e(request, "request");
        new LinkedHashMap<>();
        c0_2 url = request.b;
        String method = request.c;
        l0_2 body = request.e_3;
        Map tags;
        // Tags are copied into a new map so the forwarded request never shares the original's map.
        if (request.f_3.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.f_3;
            j.e(requestTags, "$this$toMutableMap");
            tags = new LinkedHashMap<>(requestTags);
        }
        request.d_3.h();
        b0_2 headers = request.d_3;
        j.e(headers, "headers");
        b0_2.a headersBuilder = headers.h();
        String key = this.apiKey;
        j.e("Apikey", "name");
        j.e(key, "value");
        Objects.requireNonNull(headersBuilder);
        j.e("Apikey", "name");
        j.e(key, "value");
        b0_2.b headersCompanion = b0_2.f_3;
        headersCompanion.a("Apikey");
        headersCompanion.b(key, "Apikey");
        headersBuilder.f("Apikey");
        headersBuilder.c("Apikey", key);
        // A null URL stops the chain before any request is built.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        b0_2 newHeaders = headersBuilder.d();
        byte[] emptyBytes = d.a_4;
        j.e(tags, "$this$toImmutableMap");
        Map immutableTags;
        // Empty tags become a shared immutable empty map. Otherwise a copy is wrapped read-only.
        if (tags.isEmpty()) {
            immutableTags = i.f;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            j.d(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        // The new request keeps the original URL, method and body. Only headers and the tags map
        // instance differ.
        return chain.a(new i0_2(url, method, newHeaders, body, immutableTags));
    }
}
