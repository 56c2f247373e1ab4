package account.preferences.api;

import kotlin.Metadata;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Path;

import app.marketing.prefs.MarketingPreferences;

@Metadata
public interface UserAccountApi {
    /**
     * This shares its path template with updateActivity and differs only in the request
     * annotation.
     */
    @k0.i0.b("user-account-api/v1/me/{where}/{activityType}/{id}")
    @k0.i0.k("Content-Type: application/json")
    @j0.d.a.g
    Object deleteActivity(@Path("where") @j0.d.a.f String str, @Path("activityType") @j0.d.a.f String str2, @Path("id") @j0.d.a.f String str3, @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> dVar);

    /**
     * The Content-Type header is declared on every call, including those with no body parameter.
     */
    @k0.i0.k("Content-Type: application/json")
    @k0.i0.f("user-account-api/v1/me")
    @j0.d.a.g
    Object getAccount(@j0.d.a.f e0.r0.d<? super Response<ResponseBody>> dVar);

    @k0.i0.k("Content-Type: application/json")
    @k0.i0.f("user-account-api/v1/me/preferences/marketing")
    @j0.d.a.g
    Object getMarketingPreferences(@j0.d.a.f e0.r0.d<? super Response<ResponseBody>> dVar);

    @k0.i0.k("Content-Type: application/json")
    @k0.i0.p("user-account-api/v1/me/{where}/{activityType}/{id}")
    @j0.d.a.g
    Object updateActivity(@Path("where") @j0.d.a.f String str, @Path("activityType") @j0.d.a.f String str2, @Path("id") @j0.d.a.f String str3, @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> dVar);

    /**
     * This is the only call carrying a body: the MarketingPreferences argument.
     */
    @k0.i0.k("Content-Type: application/json")
    @k0.i0.p("user-account-api/v1/me/preferences/marketing")
    @j0.d.a.g
    Object updateMarketingPreferences(@k0.i0.a @j0.d.a.f MarketingPreferences marketingPreferences, @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> dVar);
}
