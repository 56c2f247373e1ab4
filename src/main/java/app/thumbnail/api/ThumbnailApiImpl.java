/*
 * Wraps a Retrofit-generated ThumbnailApi so the service is only created on the first request, not
 * at injection. The constructor stores the application-scoped Retrofit and sets up a lazy holder.
 * getThumbnail reads the holder and forwards every argument, including the continuation, to the
 * generated service.
 */
package app.thumbnail.api;

import app.di.ApplicationScope;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.Retrofit;
import javax.inject.Inject;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class ThumbnailApiImpl implements ThumbnailApi {
   @NotNull
   public final Retrofit retrofit;
   @NotNull
   public final Lazy apiLazy;

   @Override
   public Object getThumbnail(@NotNull String activityKind, @NotNull String id, @Nullable Integer height, @Nullable Integer width, @Nullable Boolean retina, @Nullable Integer zoom, @NotNull Continuation<? super Response<ResponseBody>> continuation) {
      ThumbnailApi api = (ThumbnailApi)this.apiLazy.getValue();
      Intrinsics.checkNotNullExpressionValue(api, "<get-api>(...)");
      return api.getThumbnail(activityKind, id, height, width, retina, zoom, continuation);
   }

   @Inject
   public ThumbnailApiImpl(@ApplicationScope @NotNull Retrofit retrofit) {
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      this.retrofit = retrofit;
      // Creates the Retrofit service lazily on first use.
      final class ApiCreator extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            // Runs only on the first getValue. Later calls reuse the cached service.
            return (ThumbnailApi)ThumbnailApiImpl.this.retrofit.create(ThumbnailApi.class);
         }

         public ApiCreator() {
            super(0);
         }
      }
      // kotlin's one-argument lazy uses synchronized initialization, so concurrent first calls
      // still create the service only once.
      this.apiLazy = LazyKt.lazy(new ApiCreator());
   }
}
