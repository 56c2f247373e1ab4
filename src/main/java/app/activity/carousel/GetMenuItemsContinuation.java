/*
 * Holds state for the view model's suspending getMenuItems. When resumed, invokeSuspend records
 * the result, marks label and re-enters getMenuItems, passing this object.
 */
package app.activity.carousel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselViewModel", f = "FullScreenCarouselViewModel.kt", l = {274, 279, 284}, m = "getMenuItems")
public final class GetMenuItemsContinuation extends ContinuationImpl {

    public Object L$0;

    public Object L$1;

    public Object L$2;

    public Object result;

    public int label;

    public final FullScreenCarouselViewModel this$0;

    public GetMenuItemsContinuation(FullScreenCarouselViewModel fullScreenCarouselViewModel, Continuation<? super GetMenuItemsContinuation> continuation) {
        super((Continuation) continuation);
        // Keeps the view model so that getMenuItems can be re-entered on it.
        this.this$0 = fullScreenCarouselViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the rest, so a label of 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return FullScreenCarouselViewModel.getMenuItems(this.this$0, 0, this);
    }
}
