/*
 * A singleton that implements UserAccountApi by forwarding every call to a Retrofit-generated
 * proxy of the same interface. The proxy is built from the injected Retrofit on first use and then
 * reused. Callers can either call the interface methods here or take the proxy from getService()
 * directly.
 */
package account.preferences.api;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import app.di.ApplicationScope;
import app.marketing.prefs.MarketingPreferences;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;

@Singleton
public final class UserAccountApiClient implements UserAccountApi {

    /**
     * This Kotlin lazy value uses the default synchronized mode, so retrofit.create runs at most
     * once even with concurrent first calls.
     */
    @NotNull
    public final Lazy lazyService;

    @NotNull
    public final Retrofit retrofit;

    @Inject
    public UserAccountApiClient(@ApplicationScope @NotNull Retrofit Retrofit) {
        Intrinsics.checkNotNullParameter(Retrofit, "retrofit");
        this.retrofit = Retrofit;
        // Nothing is created here; the proxy is built only when getService() is first called.
        this.lazyService = LazyKt.lazy(new ServiceSupplier());
    }

    @Override
    @Nullable
    public Object deleteActivity(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull Continuation<? super Response<ResponseBody>> dVar) {
        return getService().deleteActivity(str, str2, str3, dVar);
    }

    @Override
    @Nullable
    public Object getAccount(@NotNull Continuation<? super Response<ResponseBody>> dVar) {
        return getService().getAccount(dVar);
    }

    @Override
    @Nullable
    public Object getMarketingPreferences(@NotNull Continuation<? super Response<ResponseBody>> dVar) {
        return getService().getMarketingPreferences(dVar);
    }

    /**
     * The first call triggers ServiceSupplier.invoke, and later calls return the cached proxy. The
     * cast relies on the supplier returning a UserAccountApi.
     */
    public final UserAccountApi getService() {
        return (UserAccountApi) this.lazyService.getValue();
    }

    @Override
    @Nullable
    public Object updateActivity(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull Continuation<? super Response<ResponseBody>> dVar) {
        return getService().updateActivity(str, str2, str3, dVar);
    }

    @Override
    @Nullable
    public Object updateMarketingPreferences(@NotNull MarketingPreferences marketingPreferences, @NotNull Continuation<? super Response<ResponseBody>> dVar) {
        return getService().updateMarketingPreferences(marketingPreferences, dVar);
    }

    /**
     * A zero-argument Kotlin function (arity 0 passed to Lambda) that reads the outer instance's
     * retrofit field when invoked.
     */
    public final class ServiceSupplier extends Lambda implements Function0 {
        public ServiceSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            return (UserAccountApi) UserAccountApiClient.this.retrofit.create(UserAccountApi.class);
        }
    }
}
