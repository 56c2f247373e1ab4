/*
 * Holds the suspended state of FullScreenCarouselViewModel.invokeLikeAction: item, items, index,
 * the label of where it paused, and the value it resumes with.
 */
package app.activity.carousel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselViewModel",
        f = "FullScreenCarouselViewModel.kt",
        l = {180},
        m = "invokeLikeAction")
public final class InvokeLikeActionContinuation extends ContinuationImpl {
  public Object item;
  public Object items;
  public int index;
  public Object result;
  public int label;
  public final FullScreenCarouselViewModel viewModel;

  public InvokeLikeActionContinuation(FullScreenCarouselViewModel viewModel, Continuation<? super InvokeLikeActionContinuation> continuation) {
    super((Continuation) continuation);
    this.viewModel = viewModel;
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    this.result = result;
    // Setting the sign bit of label tells invokeLikeAction that it is being resumed with this
    // continuation, so the placeholder arguments 0, null, null are not taken as a fresh call.
    this.label |= Integer.MIN_VALUE;
    return FullScreenCarouselViewModel.invokeLikeAction(this.viewModel, 0, null, null, this);
  }
}
