@file:JvmName("MarketingPreferencesCalls")

package app.marketing

import account.preferences.api.UserAccountApi
import app.marketing.prefs.MarketingPreferences
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.ResponseBody
import retrofit2.Response

// UserAccountApi is a Java interface whose calls take the coroutine's Continuation as their last
// argument (Retrofit runs such a method as a suspend call). These are the suspending forms the
// marketing preference use cases and the worker call; each hands its continuation to the Retrofit
// method, which resumes it with the response.

/** GET user-account-api/v1/me/preferences/marketing */
suspend fun UserAccountApi.getMarketingPreferences(): Response<ResponseBody> =
    suspendCoroutineUninterceptedOrReturn { getMarketingPreferences(it) }

/** PUT user-account-api/v1/me/preferences/marketing with the choices as the body. */
suspend fun UserAccountApi.updateMarketingPreferences(
    marketingPreferences: MarketingPreferences
): Response<ResponseBody> =
    suspendCoroutineUninterceptedOrReturn { updateMarketingPreferences(marketingPreferences, it) }
