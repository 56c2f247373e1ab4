/*
 * Routes the outcome of an OkHttp call to one of two callbacks. A 2xx response hands its body
 * stream, or null when there is no body, to onSuccess. Any other status closes the response and
 * reports a ThumbnailDataFetcherException wrapping Failure.ServerError. A transport IOException is
 * wrapped and reported the same way, so onFailure only ever receives the wrapper type.
 */
package app.glide.thumbnail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.io.InputStream;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * This callback is called when the image fetching is completed (success/failure)
 */
public final class ThumbnailCallback implements Callback {
    public final Function1<Exception, Unit> onFailure;
    public final Function1<InputStream, Unit> onSuccess;

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Object result;
        Function1 onSuccessOrFailure;
        if (response.isSuccessful()) {
            onSuccessOrFailure = onSuccess;
            // The response stays open here because closing it would close this stream; whoever
            // receives it through onSuccess must close it.
            ResponseBody body = response.body();
            result = body == null ? null : body.byteStream();
        } else {
            onSuccessOrFailure = onFailure;
            // For example, a 404 lands here: the unread body is released before the failure is
            // reported.
            response.close();
            result = new ThumbnailDataFetcherException(Failure.ServerError.INSTANCE);
        }
        onSuccessOrFailure.invoke(result);
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        onFailure.invoke(new ThumbnailDataFetcherException(e));
    }


    public ThumbnailCallback(Function1<? super Exception, Unit> onFailure, Function1<? super InputStream, Unit> onSuccess) {
        this.onFailure = (Function1<Exception, Unit>) onFailure;
        this.onSuccess = (Function1<InputStream, Unit>) onSuccess;
    }
}
