package app.media.interactor;

import e0.p;

import h0.n0;

import k0.a0_2;
import k0.i0.s;
import k0.i0.t;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@p
public interface MediaLikesApi {
    /**
     * All ids travel as one String, so the caller must join several ids into a single value.
     */
    @k0.i0.f("media-access-api/v2/media/likes")
    @Nullable
    Object getLikes(@t("mediaIds") @NotNull String mediaIds, @NotNull Continuation<? super a0_2<n0>> continuation);

    /**
     * Like and unlike share this path and differ only in the annotation.
     */
    @k0.i0.p("media-access-api/v2/media/{mediaId}/my-like")
    @Nullable
    Object likeMedia(@s("mediaId") @NotNull String mediaId, @NotNull Continuation<? super a0_2<n0>> continuation);

    @k0.i0.f("media-access-api/v2/static-media/search")
    @Nullable
    Object searchStaticMedia(@t("ids") @NotNull String ids, @t("types") @NotNull String types, @NotNull Continuation<? super a0_2<n0>> continuation);

    @k0.i0.b("media-access-api/v2/media/{mediaId}/my-like")
    @Nullable
    Object unlikeMedia(@s("mediaId") @NotNull String mediaId, @NotNull Continuation<? super a0_2<n0>> continuation);
}
