/*
 * Retrofit interface for the search service: each method posts its request object as a JSON body
 * to a path relative to the Retrofit base URL and returns the raw HTTP response.
 */
package app.activities.search2;

import app.event.dto.AllActivitiesRequest;
import app.event.dto.NearbyActivitiesRequest;
import app.event.dto.NearbyEventsRequest;
import app.event.dto.NearbyPlacesRequest;
import app.event.dto.NearbyRoutesRequest;

import kotlin.Metadata;

import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

@Metadata
public interface SearchApi {
    /**
     * Each method returns Response<ResponseBody>, so a non-2xx status arrives as an unsuccessful
     * Response instead of an exception, and the caller must read and close the body.
     */
    @POST("search-api/v1/search/basic")
    @Headers("Content-Type: application/json")
    @Nullable
    Object searchBasic(@Body @NotNull NearbyActivitiesRequest basic, @NotNull Continuation<? super Response<ResponseBody>> continuation);


    /**
     * This method and the next three share one path and differ only in the body type, so the
     * server tells them apart by the JSON content.
     */
    @POST("search-api/v1/search/advanced")
    @Headers("Content-Type: application/json")
    @Nullable
    Object searchAdvancedByFilter(@Body @NotNull NearbyRoutesRequest filter, @NotNull Continuation<? super Response<ResponseBody>> continuation);


    @POST("search-api/v1/search/advanced")
    @Headers("Content-Type: application/json")
    @Nullable
    Object searchAdvancedByQuery(@Body @NotNull NearbyEventsRequest filter, @NotNull Continuation<? super Response<ResponseBody>> continuation);


    @POST("search-api/v1/search/advanced")
    @Headers("Content-Type: application/json")
    @Nullable
    Object searchAdvancedByCategory(@Body @NotNull AllActivitiesRequest filter, @NotNull Continuation<? super Response<ResponseBody>> continuation);


    @POST("search-api/v1/search/advanced")
    @Headers("Content-Type: application/json")
    @Nullable
    Object searchAdvancedByVenue(@Body @NotNull NearbyPlacesRequest filter, @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
