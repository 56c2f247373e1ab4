package app.thumbnail.api;

import e0.p;

import h0.n0;

import j0.d.a.g;

import k0.a0_2;
import k0.i0.f;
import k0.i0.k;
import k0.i0.s;
import k0.i0.t;

/**
 * Path segments fill {activityKind} and {id}. Size, retina and zoom go as query parameters. The
 * result comes back through the continuation.
 */
@p
public interface ThumbnailApi {
   @k("Content-Type: application/json")
   @f("thumbnail-api/v1/{activityKind}/{id}")
   @g
   Object getThumbnail(
      @s("activityKind") @j0.d.a.f String activityKind,
      @s("id") @j0.d.a.f String id,
      @t("height") @g Integer height,
      @t("width") @g Integer width,
      @t("retina") @g Boolean retina,
      @t("zoom") @g Integer zoom,
      @j0.d.a.f e0.r0.d<? super a0_2<n0>> continuation);
}
