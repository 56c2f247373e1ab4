/*
 * Runs once a Thumbnail descriptor is available: it logs the descriptor and its URL at verbose
 * level through Timber, then starts an asynchronous GET for that URL on the fetcher's OkHttp
 * client. The outcome reaches the stored callbacks through a ThumbnailCallback, with onSuccess
 * wrapped in a StreamHandler and onFailure in an ExceptionHandler. As a result, invoke returns
 * before the image arrives.
 */
package app.glide.thumbnail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Call;
import okhttp3.Request;

import timber.log.Timber;

import java.io.InputStream;

import app.event.dto.Thumbnail;
import app.util.text.StringUtils;

public final class ThumbnailFetchLambda extends Lambda implements Function1 {
    public final ThumbnailDataFetcher fetcher;
    public final Function1<InputStream, Unit> onSuccess;
    public final Function1<Exception, Unit> onFailure;

    @Override
    public Object invoke(Object value) {
        Thumbnail thumbnail = (Thumbnail) value;
        // A null thumbnail fails here, before anything is logged or requested.
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        String message = "thumbnail received! (" + thumbnail + ')';
        Object[] args = new Object[0];
        Timber.Tree tree = Timber.asTree();
        tree.v(message, args);
        String url = thumbnail.getUrl();
        String shortMessage = StringUtils.concatStringsChar("fetchThumbnailImage '", url, '\'');
        args = new Object[0];
        tree.v(shortMessage, args);
        ThumbnailDataFetcher dataFetcher = fetcher;
        StreamHandler streamHandler = new StreamHandler(this.onSuccess);
        ExceptionHandler exceptionHandler = new ExceptionHandler(this.onFailure);
        // Request the image itself and hand the result to the callbacks
        Request.Builder builder = new Request.Builder();
        // OkHttp throws IllegalArgumentException for a URL it cannot parse, so such a URL escapes
        // from invoke and neither callback runs.
        builder.url(url);
        Request request = builder.build();
        Call call = dataFetcher.httpClient.newCall(request);
        ThumbnailCallback callback = new ThumbnailCallback(exceptionHandler, streamHandler);
        // enqueue returns at once; OkHttp later calls the callback on one of its dispatcher
        // threads.
        call.enqueue(callback);
        return Unit.INSTANCE;
    }

    public ThumbnailFetchLambda(ThumbnailDataFetcher fetcher, Function1<? super InputStream, Unit> onSuccess,
                                Function1<? super Exception, Unit> onFailure) {
        super(1);
        this.fetcher = fetcher;
        this.onSuccess = (Function1<InputStream, Unit>) onSuccess;
        this.onFailure = (Function1<Exception, Unit>) onFailure;
    }
}
