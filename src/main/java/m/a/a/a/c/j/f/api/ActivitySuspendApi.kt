package m.a.a.a.c.j.f.api

import app.activities.create.CreateEventRequest
import app.activities.create.CreatePlaceRequest
import app.event.dto.MediaRequest
import app.places.metadata.PlaceTagsRequest
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The outdoor-activity calls in the suspending form Kotlin callers use. [ActivityApi] extends this
 * and declares each call again with its Retrofit annotations, in the Java form (a trailing
 * continuation) that compiles to the same method.
 */
interface ActivitySuspendApi {

    suspend fun createEvent(request: CreateEventRequest): Response<ResponseBody>

    suspend fun createPlace(request: CreatePlaceRequest): Response<ResponseBody>

    suspend fun deleteActivity(activityKind: String, id: String): Response<ResponseBody>

    suspend fun deleteActivityMedia(activityKind: String, id: String, request: MediaRequest): Response<ResponseBody>

    suspend fun getActivitiesByIds(activityKind: String, ids: String): Response<ResponseBody>

    suspend fun getActivity(activityKind: String, id: String): Response<ResponseBody>

    suspend fun getProviderDescriptions(): Response<List<String>>

    suspend fun getRssFeed(): Response<ResponseBody>

    suspend fun searchPlaces(request: PlaceTagsRequest): Response<ResponseBody>

    suspend fun updateActivityMedia(activityKind: String, id: String, request: MediaRequest): Response<ResponseBody>

    suspend fun updateEvent(id: String, request: CreateEventRequest): Response<ResponseBody>

    suspend fun updatePlace(id: String, request: CreatePlaceRequest): Response<ResponseBody>
}
