/*
 * Builds a Retrofit instance over a given OkHttp client and base URL, with a scalar converter, a
 * Gson converter and an RxJava 2 call adapter.
 */
package route.remote;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import org.jetbrains.annotations.NotNull;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RetrofitFactory {

    public static final Retrofit createRetrofit(@NotNull String baseUrl, @NotNull OkHttpClient httpClient, @NotNull Gson gson) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(httpClient);
        // Retrofit throws IllegalArgumentException if a base URL that has a path does not end in
        // "/".
        builder.baseUrl(baseUrl);
        // Order matters: Retrofit asks converters in the order they were added, so the scalars
        // converter claims String and primitive bodies before Gson, which would accept any type.
        ScalarsConverterFactory builtInConverter = ScalarsConverterFactory.create();
        builder.addConverterFactory(builtInConverter);
        GsonConverterFactory gsonConverter = GsonConverterFactory.create(gson);
        builder.addConverterFactory(gsonConverter);
        // create() yields calls that run synchronously on the subscribing thread, so schedulers
        // are left to callers.
        RxJava2CallAdapterFactory callAdapter = RxJava2CallAdapterFactory.create();
        builder.addCallAdapterFactory(callAdapter);
        Retrofit retrofit = builder.build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     …reate())\n        .build()");
        return retrofit;
    }
}
