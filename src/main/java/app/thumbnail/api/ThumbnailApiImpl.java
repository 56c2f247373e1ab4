package app.thumbnail.api;

import app.di.ApplicationScope;

import e0.n;
import e0.w0.v.j;
import e0.w0.v.k;

import h0.n0;

import j0.d.a.f;
import j0.d.a.g;

import k0.a0_2;
import k0.b0_2;

/**
 * Delegates every call to the service held by apiLazy. The service is built from the retrofit
 * field rather than implemented here.
 */
public final class ThumbnailApiImpl implements ThumbnailApi {
   @f
   public final b0_2 retrofit;
   @f
   public final n apiLazy;

   @Override
   @g
   public Object getThumbnail(@f String activityKind, @f String id, @g Integer height, @g Integer width, @g Boolean retina, @g Integer zoom, @f e0.r0.d<? super a0_2<n0>> continuation) {
      // The first call builds the service through ApiCreator. Later calls reuse that same value.
      ThumbnailApi api = (ThumbnailApi)this.apiLazy.getValue();
      j.d(api, "<get-api>(...)");
      return api.getThumbnail(activityKind, id, height, width, retina, zoom, continuation);
   }

   @d0.b.a
   public ThumbnailApiImpl(@ApplicationScope @f b0_2 retrofit) {
      j.e(retrofit, "retrofit");
      this.retrofit = retrofit;
      // Creates the Retrofit service lazily on first use.
      final class ApiCreator extends k implements e0.w0.u.a {
         @Override
         public Object c() {
            // This is the only place that reads the retrofit field.
            return (ThumbnailApi)ThumbnailApiImpl.this.retrofit.b(ThumbnailApi.class);
         }

         public ApiCreator() {
            super(0);
         }
      }
      this.apiLazy = c0.d.a.a.d0(new ApiCreator());
   }
}
