package account.preferences.api;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import app.di.ApplicationScope;
import app.marketing.prefs.MarketingPreferences;

@d0.b.f
public final class UserAccountApiClient implements UserAccountApi {

    @j0.d.a.f
    public final e0.n lazyService;

    @j0.d.a.f
    public final Retrofit retrofit;

    @d0.b.a
    public UserAccountApiClient(@ApplicationScope @j0.d.a.f Retrofit Retrofit) {
        Intrinsics.checkNotNullParameter(Retrofit, "retrofit");
        this.retrofit = Retrofit;
        // The constructor only wraps ServiceSupplier. retrofit.b runs inside the supplier, not at
        // this line.
        this.lazyService = c0.d.a.a.d0(new ServiceSupplier());
    }

    /**
     * Each override forwards to getService() with arguments in the same order. Unlike the Update
     * and Delete services, it does not reorder them.
     */
    @Override
    @j0.d.a.g
    public Object deleteActivity(@j0.d.a.f String str, @j0.d.a.f String str2, @j0.d.a.f String str3, @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> dVar) {
        return getService().deleteActivity(str, str2, str3, dVar);
    }

    @Override
    @j0.d.a.g
    public Object getAccount(@j0.d.a.f e0.r0.d<? super Response<ResponseBody>> dVar) {
        return getService().getAccount(dVar);
    }

    @Override
    @j0.d.a.g
    public Object getMarketingPreferences(@j0.d.a.f e0.r0.d<? super Response<ResponseBody>> dVar) {
        return getService().getMarketingPreferences(dVar);
    }

    /**
     * Every call goes through lazyService.getValue(), and the value is cast to UserAccountApi.
     */
    public final UserAccountApi getService() {
        return (UserAccountApi) this.lazyService.getValue();
    }

    @Override
    @j0.d.a.g
    public Object updateActivity(@j0.d.a.f String str, @j0.d.a.f String str2, @j0.d.a.f String str3, @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> dVar) {
        return getService().updateActivity(str, str2, str3, dVar);
    }

    @Override
    @j0.d.a.g
    public Object updateMarketingPreferences(@j0.d.a.f MarketingPreferences marketingPreferences, @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> dVar) {
        return getService().updateMarketingPreferences(marketingPreferences, dVar);
    }

    /**
     * This supplies the UserAccountApi instance that lazyService hands out.
     */
    public final class ServiceSupplier extends e0.w0.v.k implements e0.w0.u.a {
        public ServiceSupplier() {
            super(0);
        }

        @Override
        public Object c() {
            // UserAccountApi.class is passed so retrofit builds an implementation of this
            // interface.
            return (UserAccountApi) UserAccountApiClient.this.retrofit.b(UserAccountApi.class);
        }
    }
}
