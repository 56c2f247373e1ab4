package app.glide.thumbnail;

import org.jetbrains.annotations.NotNull;

import app.thumbnail.api.GetThumbnailUseCase;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

/**
 * What each thumbnail fetch needs: the use case that asks the thumbnail API for the image's URL,
 * and the client that then downloads the image from that URL.
 */
public final class RemoteDataSource {
    @NotNull
    public final GetThumbnailUseCase thumbnailService;
    @NotNull
    public final OkHttpClient httpClient;

    public RemoteDataSource(@NotNull GetThumbnailUseCase thumbnailService, @NotNull OkHttpClient httpClient) {
        Intrinsics.checkNotNullParameter(thumbnailService, "thumbnailService");
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.thumbnailService = thumbnailService;
        this.httpClient = httpClient;
    }
}
