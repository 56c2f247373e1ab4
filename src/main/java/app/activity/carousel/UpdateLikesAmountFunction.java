/*
 * Shows a like count in the fragment's textViewLikesAmount using the number_of_likes plurals
 * resource.
 */
package app.activity.carousel;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;
import uk.os.getoutside.R;

public final class UpdateLikesAmountFunction extends Lambda implements Function1 {
    public final FullScreenCarouselFragment fragment;

    @Override
    public Object invoke(Object obj) {
        int n = ((Number) obj).intValue();
        // n is both the plural quantity and the format argument: in English, 1 picks the
        // resource's "one" form and 5 its "other" form, each with the number inserted.
        View view = fragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.textViewLikesAmount))).setText(fragment.getResources().getQuantityString(R.plurals.number_of_likes, n, Integer.valueOf(n)));
        return Unit.INSTANCE;
    }

    public UpdateLikesAmountFunction(FullScreenCarouselFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
