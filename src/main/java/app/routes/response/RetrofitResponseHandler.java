/*
 * Turns a Retrofit response into its payload or a RouteException. Both unwrapping methods check
 * the status first and send failures to toApiException. toApiException parses a non-empty error
 * body as a JSON ErrorResponse and maps its code through toRoutesException; without a body it
 * decides from the status alone. rethrow passes on anything thrown, unchanged, including the
 * checked IOException from reading the error body.
 */
package app.routes.response;

import route.error.RouteException;
import route.error.RouteException.ValidationError;
import route.error.RouteException.RouteStateException;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

import java.io.InputStream;

import kotlin.Result;
import kotlin.ResultKt;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import uk.co.norralio.route.model.api.v1.ErrorResponse;

/**
 * Retrofit-based implementation of [ResponseHandler].
 */
public final class RetrofitResponseHandler implements ResponseHandler {
   @Override
   public <T> T unwrapBody(@NotNull Response<T> response) {
      try {
         // A failed status takes precedence: its error body is read as text and the resulting
         // RouteException is thrown.
         if(!response.isSuccessful()){
            ResponseBody errorBody = response.errorBody();
            throw this.toApiException(response.raw().code(), errorBody != null ? errorBody.string() : null);
         }
         T body = response.body();
         // A successful response with no body is rejected with DuplicateError instead of being
         // returned as null.
         if(body == null){
            throw new ValidationError.DuplicateError("Response body can't be null");
         }
         return body;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   @NotNull
   public InputStream getStream(@NotNull Response<ResponseBody> response) {
      try {
         if(!response.isSuccessful()){
            ResponseBody errorBody = response.errorBody();
            throw this.toApiException(response.raw().code(), errorBody != null ? errorBody.string() : null);
         }

         ResponseBody body = response.body();
         if((body!=null)) {
            BufferedSource source = body.source();
            // The stream reads from the body's source as the caller consumes it, which suits calls
            // declared with @Streaming.
            InputStream stream = source.inputStream();
            if(stream!=null){
               return stream;
            }
         }
         throw new ValidationError.DuplicateError("Response body can't be null");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final RouteException toApiException(int code, String errorBodyString) {
      RouteException e2;
      // With a non-empty error body the status code is ignored and the body alone decides the
      // exception.
      if(!(errorBodyString == null || errorBodyString.length() <= 0)) {
         if (errorBodyString == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
         }
         Object e;
         try {

            Gson gson = this.gson;
            Object object = gson.fromJson(errorBodyString, ErrorResponse.class);
            ErrorResponse errorResponse = (ErrorResponse) Primitives.wrap(ErrorResponse.class).cast(object);
            e = this.toRoutesException(errorResponse);
         } catch (Throwable error) {
            e = ResultKt.createFailure(error);
         }
         e2 = (RouteException) ((e instanceof Result.Failure) ? (RouteException) new ValidationError.DuplicateError("Response body can't be parsed") : e);
      } else {
         // Without a body, 500 to 511 inclusive gives MissingFieldError; otherwise 404 gives
         // InvalidValueError, 401 gives RangeError and anything else gives FormatError. So 503,
         // 404 and 512 give MissingFieldError, InvalidValueError and FormatError.
         e2 = 500 > code || 511 < code ? (code == 404 ? (RouteException) new ValidationError.InvalidValueError(errorBodyString) : (code == 401 ? (RouteException) new ValidationError.RangeError(errorBodyString) : (RouteException) new ValidationError.FormatError(errorBodyString))) : (RouteException) new ValidationError.MissingFieldError(errorBodyString);
      }

      return (RouteException) e2;
   }

   public final RouteStateException toRoutesException(ErrorResponse body) {
      String code = body.getCode();
      // Known ROUTES codes map one-to-one onto RouteStateException subclasses; any other code
      // falls through to OversizeRouteException.
      switch (code) {
         case "ROUTES-10001": {
            return new RouteStateException.EmptyRouteException(body.getMessage());
         }
         case "ROUTES-10002": {
            return new RouteStateException.CorruptRouteException(body.getMessage());
         }
         case "ROUTES-10003": {
            return new RouteStateException.UnsupportedRouteException(body.getMessage());
         }
         case "ROUTES-10004": {
            return new RouteStateException.LockedRouteException(body.getMessage());
         }
         case "ROUTES-10006": {
            return new RouteStateException.ClosedRouteException(body.getMessage());
         }
         case "ROUTES-10005": {
            return new RouteStateException.StaleRouteException(body.getMessage());
         }
         case "ROUTES-10007": {
            return new RouteStateException.MissingRouteException(body.getMessage());
         }
      }
      return new RouteStateException.OversizeRouteException(body.getMessage());
   }

   public RetrofitResponseHandler(@NotNull Gson gson) {
      this.gson = gson;
   }

   public final Gson gson;

   /**
    * Rethrows any throwable, checked ones included, without declaring it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable is thrown as is. Callers write
      // throw rethrow(...) so the compiler sees that branch end, although this method never
      // returns normally.
      throw (T) thrown;
   }
}
