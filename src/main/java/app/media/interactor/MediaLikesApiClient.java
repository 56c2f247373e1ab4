/*
 * Implements MediaLikesApi by forwarding every call to a Retrofit-generated service that is built
 * only on first use. The injected application-scoped Retrofit is stored, a lazy holder wraps
 * retrofit.create(MediaLikesApi.class), and each of the four methods goes through getApi(), so the
 * service is created once and then reused.
 */
package app.media.interactor;

import app.di.ApplicationScope;

import okhttp3.ResponseBody;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.Retrofit;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.LazyKt;

public final class MediaLikesApiClient implements MediaLikesApi {
    @NotNull
    public final Retrofit retrofit;
    @NotNull
    public final Lazy api;

    @Inject
    public MediaLikesApiClient(@ApplicationScope @NotNull Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
        // Creates the Retrofit service lazily on first use.
        final class CreateApi extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (MediaLikesApi) MediaLikesApiClient.this.retrofit.create(MediaLikesApi.class);
            }

            public CreateApi() {
                super(0);
            }
        }
        // LazyKt.lazy with no mode given is synchronized, so concurrent first calls still create
        // the service only once.
        this.api = LazyKt.lazy(new CreateApi());
    }

    public final MediaLikesApi getApi() {
        Object value = this.api.getValue();
        // Throws if the lazy value were null, so callers of getApi() can rely on a non-null
        // service.
        Intrinsics.checkNotNullExpressionValue(value, "<get-api>(...)");
        return (MediaLikesApi) value;
    }

    @Override
    @Nullable
    public Object getLikes(@NotNull String mediaIds, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
        return getApi().getLikes(mediaIds, continuation);
    }

    @Override
    @Nullable
    public Object likeMedia(@NotNull String mediaId, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
        return getApi().likeMedia(mediaId, continuation);
    }

    @Override
    @Nullable
    public Object searchStaticMedia(@NotNull String ids, @NotNull String types, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
        return getApi().searchStaticMedia(ids, types, continuation);
    }

    @Override
    @Nullable
    public Object unlikeMedia(@NotNull String mediaId, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
        return getApi().unlikeMedia(mediaId, continuation);
    }
}
