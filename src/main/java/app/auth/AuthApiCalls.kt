@file:JvmName("AuthApiCalls")

package app.auth

import app.login.UserRequest
import app.passwordreminder.PasswordReminderRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.ResponseBody
import retrofit2.Response

// AuthApi and OAuthRefreshApi are Java interfaces whose calls take the coroutine's Continuation as
// their last argument (Retrofit runs such a method as a suspend call). These are the suspending
// forms, under the names and parameter names the use cases call them by; each one hands its
// continuation to the Retrofit method, which resumes it with the response.

/** oauth/authenticate: the email goes as the "username" parameter. */
suspend fun AuthApi.login(apiKey: String, email: String, password: String): Response<ResponseBody> =
    suspendCoroutineUninterceptedOrReturn { authenticate(apiKey, email, password, it) }

/** oauth/register */
suspend fun AuthApi.register(apiKey: String, userRequest: UserRequest): Response<ResponseBody> =
    suspendCoroutineUninterceptedOrReturn { register(apiKey, userRequest, it) }

/** oauth/resetPassword: asks the service to mail a reset link to the request's email. */
suspend fun AuthApi.requestPasswordReminder(
    apiKey: String,
    request: PasswordReminderRequest
): Response<ResponseBody> =
    suspendCoroutineUninterceptedOrReturn { resetPassword(apiKey, request, it) }

/** oauth/refreshToken */
suspend fun OAuthRefreshApi.refreshToken(refreshToken: String): Response<TokenResponse> =
    suspendCoroutineUninterceptedOrReturn { refreshToken(refreshToken, it) }
