package route.remote;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import k0.h0.b.k;

public final class RetrofitFactory {

    /**
     * Builds a new instance on every call from the given base URL, client and Gson; nothing is
     * cached.
     */
    public static final Retrofit createRetrofit(@j0.d.a.f String baseUrl, @j0.d.a.f OkHttpClient httpClient, @j0.d.a.f Gson gson) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit.b builder = new Retrofit.b();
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
        Retrofit retrofit = builder.b();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     …reate())\n        .build()");
        return retrofit;
    }
}
