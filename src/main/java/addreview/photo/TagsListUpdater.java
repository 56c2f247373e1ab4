/*
 * Hands each tag list the fragment observes to its tags adapter and asks the adapter to redraw.
 * notifyDataSetChanged rebinds every row because no per-item change is computed. The adapter must
 * be assigned on the fragment before the first list arrives.
 */
package addreview.photo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.review.addreview.bindings.tags.SelectableTagAdapter;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TagsListUpdater extends Lambda implements Function1 {
    public final AddReviewFragment fragment;

    @Override
    public Object invoke(Object id) {
        List tags = (List) id;

        SelectableTagAdapter tagsAdapter = fragment.tagsAdapter;
        if (tagsAdapter == null) {
            // Thrown when the adapter field is still unassigned; the next throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("tagsAdapter");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(tags, "it");
        Intrinsics.checkNotNullParameter(tags, "value");
        tagsAdapter.tags = tags;
        tagsAdapter.notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }

    public TagsListUpdater(AddReviewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
