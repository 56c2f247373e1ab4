/*
 * Declares the facilities search as a suspend-style Retrofit call: the request body is POSTed as
 * JSON, and the raw Response<ResponseBody> comes back through the continuation with its body left
 * unparsed for the caller.
 */
package app.facilities;

import kotlin.Metadata;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.http.Body;
import kotlin.coroutines.Continuation;

@Metadata
public interface FacilitiesApi extends FacilitiesSuspendApi {

    @Nullable
    @Headers({ "Content-Type: application/json" })
    @POST("facility-api/v1/facilities/search")
    Object searchFacilities(@Body @NotNull FacilitiesRequestBody requestBody, @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
