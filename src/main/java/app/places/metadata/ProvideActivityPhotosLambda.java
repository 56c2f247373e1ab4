/*
 * Suspend block that turns a LikeList into media items paired with the photo list it captured, and
 * wraps the outcome in Either.Right. It can run two ways: invoke takes the likes and the
 * continuation directly, while create builds a copy holding the likes in receiver for
 * invokeSuspend to read. Both paths end in the same ExtensionsKt.toMediaItems call.
 */
package app.places.metadata;

import app.event.dto.MediaReadModel;
import app.extensions.ExtensionsKt;
import m.a.a.a.c.j.s.model.LikeList;
import app.util.either.Either;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.util.List;
import kotlin.ResultKt;

@DebugMetadata(f = "ProvidePlaceMetadataUseCase.kt", l = {}, c =
  "uk.co.norralio.getoutside.core.interactor.places" + ".ProvidePlaceMetadataUseCase" +
    "$provideActivityPhotos$2", m = "invokeSuspend")
public final class ProvideActivityPhotosLambda extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object receiver;
  public final List<MediaReadModel> photos;

  public ProvideActivityPhotosLambda(List<MediaReadModel> photos, Continuation<? super
    ProvideActivityPhotosLambda> completion) {

    // Arity 2 matches Function2: the likes value plus the continuation.
    super(2, (Continuation) completion);
    this.photos = photos;
  }

  @Override
  public Object invoke(Object o, Object o2) {

    LikeList likes = (LikeList) o;
    Continuation completion = (Continuation) o2;
    List<MediaReadModel> photos = this.photos;
    if (completion != null) {
      completion.getContext();
    }
    // Unit is never a failure value, so this throwOnFailure call cannot throw.
    ResultKt.throwOnFailure(Unit.INSTANCE);
    return new Either.Right<>(ExtensionsKt.toMediaItems(likes, photos));
  }


  @NotNull
  @Override
  public final Continuation<Unit> create(@Nullable Object receiver, @NotNull Continuation<?> completion) {

    ProvideActivityPhotosLambda lambda = new ProvideActivityPhotosLambda(photos,
      (Continuation) completion);
    // invokeSuspend depends on receiver being set here; a lambda made only by the constructor has
    // no likes to map.
    lambda.receiver = receiver;
    return (Continuation<Unit>) (Continuation) lambda;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {

    // Rethrows if the resumed result is a failure, before any mapping happens.
    ResultKt.throwOnFailure(result);
    LikeList likes = (LikeList) this.receiver;
    return new Either.Right<>(ExtensionsKt.toMediaItems(likes, this.photos));
  }
}
