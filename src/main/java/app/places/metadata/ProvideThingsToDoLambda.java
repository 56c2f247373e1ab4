package app.places.metadata;

import app.thingstodo.model.MiraTroList;
import app.util.either.Either;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;

@DebugMetadata(f = "ProvidePlaceMetadataUseCase.kt", l = {}, c =
  "uk.co.norralio.getoutside.core.interactor.places" + ".ProvidePlaceMetadataUseCase" +
    "$provideThingsToDo$2", m = "invokeSuspend")
public final class ProvideThingsToDoLambda extends SuspendLambda implements Function2<Object, Object, Object> {

  public Object receiver;
  // Only its thingsToDoMapper is read; create passes this same use case to every copy.
  public final ProvidePlaceMetadataUseCase useCase;

  // Direct path: maps the MiraTroList argument with the use case's thingsToDoMapper. A null
  // completion is allowed. Keep in step with s.
  @Override
  public Object invoke(Object o, Object o2) {

    MiraTroList metadata = (MiraTroList) o;
    Continuation completion = (Continuation) o2;
    ProvidePlaceMetadataUseCase useCase = this.useCase;
    if (completion != null) {
      completion.getContext();
    }
    // Unit is never a failure value, so this check never throws.
    ResultKt.throwOnFailure(Unit.INSTANCE);
    return new Either.Right<>(useCase.thingsToDoMapper.toDomainModels(metadata));
  }


  // Reads the MiraTroList from receiver, which f sets on the new copy.
  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {

    ResultKt.throwOnFailure(result);
    MiraTroList metadata = (MiraTroList) this.receiver;
    return new Either.Right<>(useCase.thingsToDoMapper.toDomainModels(metadata));
  }

  public ProvideThingsToDoLambda(ProvidePlaceMetadataUseCase useCase, Continuation<? super
    ProvideThingsToDoLambda> completion) {

    // Arity 2 covers the MiraTroList plus the continuation, matching Function2.
    super(2, (Continuation) completion);
    this.useCase = useCase;
  }

  @NotNull
  @Override
  public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> completion) {

    ProvideThingsToDoLambda lambda = new ProvideThingsToDoLambda(useCase, (Continuation) completion);
    lambda.receiver = obj;
    return (Continuation<Unit>) (Continuation) lambda;
  }

}
