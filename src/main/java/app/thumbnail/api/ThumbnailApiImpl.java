package app.thumbnail.api;

import app.di.ApplicationScope;

import e0.n;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Delegates every call to the service held by apiLazy. The service is built from the retrofit
 * field rather than implemented here.
 */
public final class ThumbnailApiImpl implements ThumbnailApi {
   @NotNull
   public final Retrofit retrofit;
   @NotNull
   public final n apiLazy;

   @Override
   @Nullable
   public Object getThumbnail(@NotNull String activityKind, @NotNull String id, @Nullable Integer height, @Nullable Integer width, @Nullable Boolean retina, @Nullable Integer zoom, @NotNull e0.r0.d<? super Response<ResponseBody>> continuation) {
      // The first call builds the service through ApiCreator. Later calls reuse that same value.
      ThumbnailApi api = (ThumbnailApi)this.apiLazy.getValue();
      Intrinsics.checkNotNullExpressionValue(api, "<get-api>(...)");
      return api.getThumbnail(activityKind, id, height, width, retina, zoom, continuation);
   }

   @d0.b.a
   public ThumbnailApiImpl(@ApplicationScope @NotNull Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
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
