/*
 * Sets the title TextView's pixel height to each animated value. The cast to Int holds because the
 * animator comes from ValueAnimator.ofInt in TitleHeightAnimationInitializer.
 */
package app.activitydetail

import android.animation.ValueAnimator
import android.widget.TextView
import uk.os.getoutside.R
import app.activitydetail.ActivityDetailViewHolder as AppBarScrollListener

class TitleHeightUpdateListener(private val viewHolder: AppBarScrollListener) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        viewHolder.containerView.findViewById<TextView>(R.id.item_detail_title).height = animator.animatedValue as Int
    }
}
