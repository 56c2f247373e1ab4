package app.thingstodo.api

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The things-to-do calls in the suspending form Kotlin callers use. [ThingsToDoApi] extends this
 * and declares each call again with its Retrofit annotations, in the Java form (a trailing
 * continuation) that compiles to the same method.
 */
interface ThingsToDoSuspendApi {

    suspend fun getThingsToDo(): Response<ResponseBody>

    suspend fun getThingsToDoByTags(tagIds: String): Response<ResponseBody>
}
