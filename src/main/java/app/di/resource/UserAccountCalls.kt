@file:JvmName("UserAccountCalls")

package app.di.resource

import account.preferences.api.UserAccountApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.ResponseBody
import retrofit2.Response

// UserAccountApi is a Java interface whose calls take the coroutine's Continuation as their last
// argument (Retrofit runs such a method as a suspend call). This is the suspending form
// GetUserAccountUseCase calls; it hands its continuation to the Retrofit method, which resumes it
// with the response.

/** GET user-account-api/v1/me: the user's id, bookmarks and own activities. */
suspend fun UserAccountApi.getAccount(): Response<ResponseBody> =
    suspendCoroutineUninterceptedOrReturn { getAccount(it) }
