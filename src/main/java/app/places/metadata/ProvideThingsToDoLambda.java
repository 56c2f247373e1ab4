package app.places.metadata;

import app.thingstodo.model.MiraTroList;
import app.util.either.ResponseResult;
import kotlin.Unit;
import e0.r0.d;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import e0.r0.l.a.i;
import e0.w0.u.p;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "ProvidePlaceMetadataUseCase.kt", l = {}, c =
  "uk.co.norralio.getoutside.core.interactor.places" + ".ProvidePlaceMetadataUseCase" +
    "$provideThingsToDo$2", m = "invokeSuspend")
public final class ProvideThingsToDoLambda extends i implements p {

  public Object receiver;
  public final ProvidePlaceMetadataUseCase useCase;

  // Direct path: maps the MiraTroList argument with the use case's thingsToDoMapper. A null
  // completion is allowed. Keep in step with s.
  @Override
  public Object k(Object o, Object o2) {

    MiraTroList metadata = (MiraTroList) o;
    d completion = (d) o2;
    ProvidePlaceMetadataUseCase useCase = this.useCase;
    if (completion != null) {
      completion.getContext();
    }
    c0.d.a.a.Q0(Unit.INSTANCE);
    return new ResponseResult.Data<>(useCase.thingsToDoMapper.toDomainModels(metadata));
  }


  // Reads the MiraTroList from receiver, which f sets on the new copy.
  @Nullable
  @Override
  public final Object s(@NotNull Object result) {

    c0.d.a.a.Q0(result);
    MiraTroList metadata = (MiraTroList) this.receiver;
    return new ResponseResult.Data<>(useCase.thingsToDoMapper.toDomainModels(metadata));
  }

  public ProvideThingsToDoLambda(ProvidePlaceMetadataUseCase useCase, d<? super
    ProvideThingsToDoLambda> completion) {

    super(2, (d) completion);
    this.useCase = useCase;
  }

  // Builds a new lambda bound to the same use case, carrying the given value as its receiver.
  @NotNull
  @Override
  public final d<Unit> f(@Nullable Object obj, @NotNull d<?> completion) {

    ProvideThingsToDoLambda lambda = new ProvideThingsToDoLambda(useCase, (d) completion);
    lambda.receiver = obj;
    return (d<Unit>) (d) lambda;
  }

}
