/*
 * Pairs the request-body factory with the upload API, the two things an upload needs, and rejects
 * null for either one at construction. Both are kept in public final fields.
 */
package app.media.upload;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MediaUploader {
    public final MediaRequestBodyFactory fileRequestBodyFactory;
    public final MediaApi mediaApi;

    public MediaUploader(
            @NotNull MediaRequestBodyFactory fileRequestBodyFactory2,
            @NotNull MediaApi mediaApi2
    ) {
        Intrinsics.checkParameterIsNotNull(fileRequestBodyFactory2, "fileRequestBodyFactory");
        Intrinsics.checkParameterIsNotNull(mediaApi2, "mediaApi");
        this.fileRequestBodyFactory = fileRequestBodyFactory2;
        this.mediaApi = mediaApi2;
    }

}
