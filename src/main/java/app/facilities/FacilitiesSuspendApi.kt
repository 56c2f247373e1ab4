package app.facilities

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The facilities search in the suspending form Kotlin callers use. [FacilitiesApi] extends this
 * and declares the call again with its Retrofit annotations, in the Java form (a trailing
 * continuation) that compiles to the same method.
 */
interface FacilitiesSuspendApi {

    suspend fun searchFacilities(requestBody: FacilitiesRequestBody): Response<ResponseBody>
}
