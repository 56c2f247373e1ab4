/*
 * Two-argument suspend lambda that turns a LikeList into media items by combining it with a
 * captured list of MediaReadModel, and returns the outcome wrapped in Either.Right. invoke does
 * the mapping directly on its arguments. create instead makes a copy bound to the argument, which
 * invokeSuspend maps when resumed. Neither path suspends.
 */
package app.event.metadata;

import app.event.dto.MediaReadModel;
import app.extensions.ExtensionsKt;
import m.a.a.a.c.j.s.model.LikeList;
import app.util.either.Either.Right;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "uk.co.norralio.getoutside.core.interactor.activities.events.ProvideEventMetadataUseCase$provideActivityPhotos$2",
   f = "ProvideEventMetadataUseCase.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ProvideActivityPhotosMapper extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set only by create, to the first argument. invokeSuspend later casts it to LikeList.
   public Object activities;
   public final List<MediaReadModel> media;

   @Override
   public Object invoke(Object value, Object continuation) {
      LikeList likes = (LikeList)value;
      Continuation completion = (Continuation)continuation;
      List<MediaReadModel> media = this.media;
      if (completion != null) {
         completion.getContext();
      }
      // Passing Unit.INSTANCE never throws, since only a failed Result value does.
      ResultKt.throwOnFailure(Unit.INSTANCE);
      return new Right<>(ExtensionsKt.toMediaItems(likes, media));
   }

   public ProvideActivityPhotosMapper(List<MediaReadModel> media, Continuation<? super ProvideActivityPhotosMapper> completion) {
      super(2, (Continuation) completion);
      this.media = media;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // Each create returns a new instance that shares the same media list, so separate runs keep
      // their own activities value.
      ProvideActivityPhotosMapper mapper = new ProvideActivityPhotosMapper(this.media, (Continuation) completion);
      mapper.activities = value;
      return (Continuation<Unit>) (Continuation) mapper;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // Rethrows if the resumed result carries a failure, before any mapping happens.
      ResultKt.throwOnFailure(result);
      LikeList likes = (LikeList)this.activities;
      return new Right<>(ExtensionsKt.toMediaItems(likes, this.media));
   }
}
