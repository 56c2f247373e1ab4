package app.event.metadata;

import app.event.dto.MediaReadModel;
import app.extensions.ExtensionsKt;
import m.a.a.a.c.j.s.model.LikeList;
import app.util.either.Right;

import kotlin.Unit;
import e0.w0.u.p;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * Turns a LikeList and the captured media list into a Right of media items. Both k and s return
 * the same shape.
 */
@e0.r0.l.a.e(
   c = "uk.co.norralio.getoutside.core.interactor.activities.events.ProvideEventMetadataUseCase$provideActivityPhotos$2",
   f = "ProvideEventMetadataUseCase.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ProvideActivityPhotosMapper extends e0.r0.l.a.i implements p {
   // Set only by f and read by s. It stays null until f runs, and k ignores it.
   public Object activities;
   public final List<MediaReadModel> media;

   @Override
   public Object k(Object value, Object continuation) {
      LikeList likes = (LikeList)value;
      e0.r0.d completion = (e0.r0.d)continuation;
      List<MediaReadModel> media = this.media;
      if (completion != null) {
         completion.getContext();
      }
      c0.d.a.a.Q0(Unit.INSTANCE);
      return new Right<>(ExtensionsKt.toMediaItems(likes, media));
   }

   public ProvideActivityPhotosMapper(List<MediaReadModel> media, e0.r0.d<? super ProvideActivityPhotosMapper> completion) {
      super(2, (e0.r0.d) completion);
      this.media = media;
   }

   @Override
   @NotNull
   public final e0.r0.d<Unit> f(@Nullable Object value, @NotNull e0.r0.d<?> completion) {
      // Each call makes a fresh instance that keeps the captured media and stores value as the
      // LikeList for s.
      ProvideActivityPhotosMapper mapper = new ProvideActivityPhotosMapper(this.media, (e0.r0.d) completion);
      mapper.activities = value;
      return (e0.r0.d<Unit>) (e0.r0.d) mapper;
   }

   @Override
   @Nullable
   public final Object s(@NotNull Object result) {
      c0.d.a.a.Q0(result);
      LikeList likes = (LikeList)this.activities;
      return new Right<>(ExtensionsKt.toMediaItems(likes, this.media));
   }
}
