/*
 * Builds a new Retrofit client on every get() call, pointed at the base URL from BaseUrl and
 * backed by whatever OkHttpClient the injected provider returns. The module field is kept as
 * construction state and does not feed into the result.
 */
package app.di;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ApiRetrofitFactory implements Provider<Retrofit> {
    public final ApplicationModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public ApiRetrofitFactory(ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL is read when get() runs, not when the factory is constructed.
        builder.baseUrl(BaseUrl.get());
        builder.client(okHttpClient);
        // Retrofit tries converter factories in the order they were added, so String bodies go to
        // the scalars converter before Gson handles anything else.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        return builder.build();
    }
}
