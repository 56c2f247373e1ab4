package route.remote;

import com.google.gson.Gson;

import e0.w0.v.j;

import h0.g0_2;

import k0.b0_2;
import k0.h0.b.k;

public final class RetrofitFactory {

    /**
     * Builds a new instance on every call from the given base URL, client and Gson; nothing is
     * cached.
     */
    public static final b0_2 createRetrofit(@j0.d.a.f String baseUrl, @j0.d.a.f g0_2 httpClient, @j0.d.a.f Gson gson) {
        j.e(baseUrl, "baseUrl");
        j.e(httpClient, "httpClient");
        j.e(gson, "gson");
        b0_2.b builder = new b0_2.b();
        builder.c(httpClient);
        builder.a(baseUrl);
        k builtInConverter = new k();
        // Converters are consulted in the order added, so this one is asked before the Gson
        // converter.
        builder.d.add(builtInConverter);
        k0.h0.a.a gsonConverter = new k0.h0.a.a(gson);
        builder.d.add(gsonConverter);
        k0.g0.a.g callAdapter = new k0.g0.a.g(null, false);
        builder.e.add(callAdapter);
        b0_2 retrofit = builder.b();
        j.d(retrofit, "Retrofit.Builder()\n     …reate())\n        .build()");
        return retrofit;
    }
}
