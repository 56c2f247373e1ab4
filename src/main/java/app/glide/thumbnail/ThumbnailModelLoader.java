/*
 * Turns a ThumbnailRequest into Glide load data. It picks the size to ask for, caps the larger
 * side at 1280 while keeping the aspect ratio, and builds a new request with the capped size. That
 * new request is both the cache key and the input of the ThumbnailDataFetcher, which takes its
 * service and HTTP client from the shared RemoteDataSource.
 */
package app.glide.thumbnail;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.thumbnail.api.ThumbnailRequest;

import org.jetbrains.annotations.NotNull;

/**
 * Builds the load data for a ThumbnailRequest, limiting the requested image size
 */
public final class ThumbnailModelLoader implements ModelLoader {
    /**
     * A side exactly at the limit already counts as too large, though scaling then yields the same
     * value.
     */
    private static final int CONSTRAINT_HEIGHT = 1280;
    private static final int CONSTRAINT_WIDTH = 1280;

    @NotNull
    public final RemoteDataSource factory;

    @Override
    public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        final ThumbnailRequest request = (ThumbnailRequest) model;
        Intrinsics.checkNotNullParameter(request, "model");
        Intrinsics.checkNotNullParameter(options, "options");
        // With useImageDimensions set, use the size Glide asks for, otherwise the request's own size
        int requestWidth = request.useImageDimensions ? width : request.width;
        int requestHeight = request.useImageDimensions ? height : request.height;

        // Scale the image if it is too large
        Pair scaledDimensions;
        // Example: 2560x1440 gives ratio 0.5625 and becomes 1280x720, while 1000x2000 gives ratio
        // 2.0 and becomes 640x1280. The int cast truncates, so 3000x1000 becomes 1280x426.
        if (requestWidth >= CONSTRAINT_WIDTH || requestHeight >= CONSTRAINT_HEIGHT) {
            double ratio = (double) requestHeight / (double) requestWidth;
            if (requestWidth >= requestHeight && requestWidth >= CONSTRAINT_WIDTH) {
                scaledDimensions = new Pair(CONSTRAINT_WIDTH, (int) (CONSTRAINT_WIDTH * ratio));
            } else if (requestHeight >= CONSTRAINT_HEIGHT) {
                scaledDimensions = new Pair((int) (CONSTRAINT_HEIGHT / ratio), CONSTRAINT_HEIGHT);
            } else {
                scaledDimensions = new Pair(425, 250);
            }
        } else {
            scaledDimensions = new Pair(requestWidth, requestHeight);
        }

        int scaledWidth = ((Number) scaledDimensions.getFirst()).intValue();
        int scaledHeight = ((Number) scaledDimensions.getSecond()).intValue();
        ThumbnailRequest imageRequest = new ThumbnailRequest(
            request.activityKind,
            request.id,
            scaledHeight,
            scaledWidth,
            request.retina,
            request.zoom,
            true);

        // The key is built from the scaled request, so a cached entry matches the size actually
        // fetched.
        return new ModelLoader.LoadData(
            new ObjectKey(imageRequest),
            new ThumbnailDataFetcher(factory.thumbnailService, factory.httpClient, imageRequest)
        );
    }

    // Every ThumbnailRequest is accepted
    @Override
    public boolean handles(Object model) {
        // A model that is not a ThumbnailRequest throws ClassCastException, and null fails the
        // check; anything else is accepted.
        Intrinsics.checkNotNullParameter((ThumbnailRequest) model, "model");
        return true;
    }

    public ThumbnailModelLoader(@NotNull RemoteDataSource factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.factory = factory;
    }
}
