/*
 * Holds the suspended state of GetPlacesNearbyMiraTroUseCase.searchPlacesByTags between
 * resumptions. The saved tags, the latest result and the label step counter sit in public fields,
 * and invokeSuspend passes control back to that static method.
 */
package app.places.metadata;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "GetPlacesNearbyMiraTroUseCase.kt", l = {48}, c = "uk.co.norralio.getoutside.core" +
  ".interactor.places.GetPlacesNearbyMiraTroUseCase", m = "searchPlacesByTags")
public final class SearchPlacesByTagsContinuation extends ContinuationImpl {

  public Object tags;
  public Object result;
  public int label;
  public final GetPlacesNearbyMiraTroUseCase useCase;

  public SearchPlacesByTagsContinuation(GetPlacesNearbyMiraTroUseCase useCase, Continuation<? super
    SearchPlacesByTagsContinuation> completion) {

    super((Continuation) completion);
    this.useCase = useCase;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {

    this.result = result;
    this.label |= 1 << 31;
    // Setting bit 31 first makes label negative while keeping its low bits. On re-entry all three
    // ordinary arguments are null, and only this continuation carries the state.
    return GetPlacesNearbyMiraTroUseCase.searchPlacesByTags(useCase, null, null, null, this);
  }
}
