package app.places.metadata;

import app.event.dto.MediaReadModel;
import app.extensions.ExtensionsKt;
import m.a.a.a.c.j.s.model.LikeList;
import app.util.either.ResponseResult;
import kotlin.Unit;
import e0.r0.d;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import e0.r0.l.a.i;
import e0.w0.u.p;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.util.List;

@DebugMetadata(f = "ProvidePlaceMetadataUseCase.kt", l = {}, c =
  "uk.co.norralio.getoutside.core.interactor.places" + ".ProvidePlaceMetadataUseCase" +
    "$provideActivityPhotos$2", m = "invokeSuspend")
public final class ProvideActivityPhotosLambda extends i implements p {

  public Object receiver;
  public final List<MediaReadModel> photos;

  public ProvideActivityPhotosLambda(List<MediaReadModel> photos, d<? super
    ProvideActivityPhotosLambda> completion) {

    super(2, (d) completion);
    this.photos = photos;
  }

  // Direct path: takes the LikeList and completion as arguments and builds the same Data result as
  // s. A null completion is allowed.
  @Override
  public Object k(Object o, Object o2) {

    LikeList likes = (LikeList) o;
    d completion = (d) o2;
    List<MediaReadModel> photos = this.photos;
    if (completion != null) {
      completion.getContext();
    }
    c0.d.a.a.Q0(Unit.INSTANCE);
    return new ResponseResult.Data<>(ExtensionsKt.toMediaItems(likes, photos));
  }


  // Makes a fresh copy with the same photos and stores the receiver on it so s can read it; this
  // instance is left unchanged.
  @NotNull
  @Override
  public final d<Unit> f(@Nullable Object receiver, @NotNull d<?> completion) {

    ProvideActivityPhotosLambda lambda = new ProvideActivityPhotosLambda(photos,
      (d) completion);
    lambda.receiver = receiver;
    return (d<Unit>) (d) lambda;
  }

  // Reads the LikeList from receiver, so f must have set it first. Keep the result in step with k.
  @Nullable
  @Override
  public final Object s(@NotNull Object result) {

    c0.d.a.a.Q0(result);
    LikeList likes = (LikeList) this.receiver;
    return new ResponseResult.Data<>(ExtensionsKt.toMediaItems(likes, this.photos));
  }
}
