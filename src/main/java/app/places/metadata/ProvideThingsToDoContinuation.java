/*
 * Holds the suspended state of ProvidePlaceMetadataUseCase.provideThingsToDo between resumptions.
 * The saved location, the latest result and the label step counter sit in public fields, and
 * invokeSuspend returns control to that static method with this object as its continuation.
 */
package app.places.metadata;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "ProvidePlaceMetadataUseCase.kt", l = {124, 125},
  c = "uk.co.norralio.getoutside.core.interactor.places.ProvidePlaceMetadataUseCase",
  m = "provideThingsToDo")
public final class ProvideThingsToDoContinuation extends ContinuationImpl {

  public Object location;
  public Object result;
  public int label;
  public final ProvidePlaceMetadataUseCase useCase;

  public ProvideThingsToDoContinuation(ProvidePlaceMetadataUseCase useCase, Continuation<? super
    ProvideThingsToDoContinuation> completion) {

    super((Continuation) completion);
    this.useCase = useCase;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {

    this.result = result;
    // Setting bit 31 makes label negative while its low bits stay, so 2 becomes -2147483646,
    // before the call re-enters provideThingsToDo.
    this.label |= 1 << 31;
    return ProvidePlaceMetadataUseCase.provideThingsToDo(useCase, null, this);
  }
}
