/*
 * Measures the title's height as lineCount times lineHeight and prepares an animator on the view
 * holder that shrinks it to zero. The starting height is also stored on the view holder. It must
 * run after the title is laid out, because lineCount is zero before that. For example, 3 lines of
 * 20 px animate from 60 to 0. Each frame is applied by TitleHeightUpdateListener. The animator is
 * only prepared here, not started.
 */
package app.activitydetail

import android.animation.ValueAnimator
import android.widget.TextView
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment
import uk.os.getoutside.R
import app.activitydetail.ActivityDetailViewHolder as AppBarScrollListener

class TitleHeightAnimationInitializer(
    private val viewHolder: AppBarScrollListener,
    private val fragment: ActivityDetailFragment
) : () -> Unit {
    override fun invoke() {
        // fragment.view!! throws if this runs before the fragment's view exists or after it is
        // destroyed.
        val lineHeight =
            fragment.view!!.findViewById<TextView>(R.id.item_detail_title).lineHeight
        val lineCount =
            fragment.view!!.findViewById<TextView>(R.id.item_detail_title).lineCount
        val startingHeight = lineCount * lineHeight
        viewHolder.storedValue = startingHeight
        viewHolder.titleAnimator = ValueAnimator.ofInt(startingHeight, 0).apply {
            // The duration is the platform's config_mediumAnimTime integer resource, in
            // milliseconds.
            duration =
                viewHolder.containerView.context.resources.getInteger(android.R.integer.config_mediumAnimTime)
                    .toLong()
            addUpdateListener(TitleHeightUpdateListener(viewHolder))
        }
    }

    /** Same as [invoke]: sets up the title animation once the title has a height. */
    fun initialize() = invoke()
}
