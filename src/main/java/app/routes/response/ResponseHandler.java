package app.routes.response;

import java.io.InputStream;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * A component that handles response.
 */
public interface ResponseHandler {

	/**
	 * Extracts the body of Response.
	 * @param response Response object
	 * @return body of Response
	 * @throws RouteException an exception occurred while extracting body
	 */
	<T> T unwrapBody(@NotNull Response<T> response);

	/**
	 * Extracts stream from Response.
	 * @param response Response object
	 * @return extracted stream
	 */
	@NotNull
	InputStream getStream(@NotNull Response<ResponseBody> response);
}
