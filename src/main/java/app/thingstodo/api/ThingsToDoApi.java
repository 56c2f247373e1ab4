package app.thingstodo.api;

import kotlin.Metadata;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Headers;
import retrofit2.http.Query;

@Metadata
public interface ThingsToDoApi {

	/**
	 * Both methods use the same path; the second adds only the tagIds parameter.
	 */
	@Headers("Content-Type: application/json")
	@k0.i0.f("tag-api/v1/things-to-do")
	@j0.d.a.g
	Object getThingsToDo(@j0.d.a.f e0.r0.d<? super Response<ResponseBody>> continuation);

	@Headers("Content-Type: application/json")
	@k0.i0.f("tag-api/v1/things-to-do")
	@j0.d.a.g
	Object getThingsToDoByTags(@Query("tagIds") @j0.d.a.f String tagIds, @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> continuation);

}
