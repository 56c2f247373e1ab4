package app.facilities;

import kotlin.Metadata;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Headers;
import retrofit2.http.POST;

@Metadata
public interface FacilitiesApi {

    /**
     * Declares a JSON Content-Type header; the result arrives through the continuation.
     */
    @j0.d.a.g
    @Headers({ "Content-Type: application/json" })
    @POST("facility-api/v1/facilities/search")
    Object searchFacilities(@k0.i0.a @j0.d.a.f FacilitiesRequestBody requestBody, @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> continuation);
}
