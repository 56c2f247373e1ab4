package uk.co.norralio.getoutside.core.glide;

import org.jetbrains.annotations.NotNull;

import app.thumbnail.api.GetThumbnailUseCase;

/**
 * Implemented by the application: hands ThumbnailGlideModule the use case that asks the thumbnail
 * API for an image's URL, so Glide's thumbnail loader shares the app's authenticated client.
 */
public interface ThumbnailUseCaseOwner {
    @NotNull
    GetThumbnailUseCase getRemoteFetcher();
}
