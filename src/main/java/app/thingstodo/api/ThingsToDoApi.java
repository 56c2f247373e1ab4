/*
 * Retrofit description of the things-to-do endpoint; the relative path is resolved against the
 * Retrofit base URL.
 */
package app.thingstodo.api;

import kotlin.Metadata;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

@Metadata
public interface ThingsToDoApi extends ThingsToDoSuspendApi {

	@Headers("Content-Type: application/json")
	@GET("tag-api/v1/things-to-do")
	@Nullable
	Object getThingsToDo(@NotNull Continuation<? super Response<ResponseBody>> continuation);

	/**
	 * Same endpoint as getThingsToDo, with the tagIds string added as a URL-encoded query
	 * parameter; the body comes back raw for the caller to parse.
	 */
	@Headers("Content-Type: application/json")
	@GET("tag-api/v1/things-to-do")
	@Nullable
	Object getThingsToDoByTags(@Query("tagIds") @NotNull String tagIds, @NotNull Continuation<? super Response<ResponseBody>> continuation);

}
