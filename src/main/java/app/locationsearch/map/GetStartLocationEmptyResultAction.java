/*
 * Two-argument suspend lambda that, when run, tells the view model the start location is out of
 * bounds. create builds a new instance bound to the same view model. invoke creates that instance
 * and runs its invokeSuspend with Unit.
 */
package app.locationsearch.map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.os.getoutside.R;
import kotlin.ResultKt;

@DebugMetadata(
    c = "uk.co.norralio.getoutside.features.locationSearch.map.LocationSearchMapViewModel$getStartLocation$4$1$1",
    f = "LocationSearchMapViewModel.kt",
    l = {},
    m = "invokeSuspend")
public final class GetStartLocationEmptyResultAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public final LocationSearchMapViewModel viewModel;

  public GetStartLocationEmptyResultAction(final LocationSearchMapViewModel viewModelVal,
      final Continuation<? super GetStartLocationEmptyResultAction> completion) {
    // Arity 2 matches the Function2 interface: a scope value and a completion.
    super(2, (Continuation) completion);
    this.viewModel = viewModelVal;
  }

  @NotNull
  @Override
  public final Continuation<Unit> create(@Nullable Object value,
      @NotNull Continuation<?> completion) {
    // The incoming value is ignored; only the view model and the completion are carried into the
    // new instance.
    return (Continuation<Unit>) (Continuation) new GetStartLocationEmptyResultAction(viewModel, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope,
      Object completion) {
    // Each invocation runs on a freshly created instance, not on this one.
    return ((GetStartLocationEmptyResultAction) (Object) create(scope,
        (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    // If the lambda is resumed with a failure, this rethrows it before outOfBoundsLocation is
    // called.
    ResultKt.throwOnFailure(result);
    viewModel.outOfBoundsLocation();
    return Unit.INSTANCE;
  }
}
