/*
 * Suspension record for the view model's getStartLocation, holding the resume point and the last
 * result so the call can continue after each suspension.
 */
package app.locationsearch.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "uk.co.norralio.getoutside.features.locationSearch.map.LocationSearchMapViewModel",
   f = "LocationSearchMapViewModel.kt", l = {289, 292, 295}, m = "getStartLocation")
public final class GetStartLocationContinuation
    extends ContinuationImpl {

  public Object state;

  // Value or failure handed to invokeSuspend when the suspended call resumes.
  public Object result;

  // Resume point inside getStartLocation.
  public int label;

  public final LocationSearchMapViewModel viewModel;

  public GetStartLocationContinuation(
      final LocationSearchMapViewModel viewModelVal,
      final Continuation<? super GetStartLocationContinuation> completionVal) {
    super((Continuation) completionVal);
    this.viewModel = viewModelVal;
  }

  @Nullable
  @Override
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // Setting the top bit marks this continuation as resuming an existing call, not starting a new
    // one.
    this.label |= 0x80000000;
    // getStartLocation is re-entered with this continuation, and it continues from label.
    return LocationSearchMapViewModel.getStartLocation(viewModel, null, null, this);
  }
}
