/*
 * Renders a TitleWithCategory into the detail fragment's view. It is a function object over Any,
 * so callers must pass a TitleWithCategory. It retires the title shimmer and writes the title into
 * both the body and app-bar text views. It then runs the title height setup now or after the next
 * global layout pass, shows or hides the category, and, when asked, binds or asynchronously
 * inflates the rating-and-review view. Every view lookup goes through fragment.requireView(), so
 * it must only run while the fragment has a view.
 */
package app.activitydetail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import app.extensions.getColorInt
import app.extensions.setVisibleOrGone
import app.extensions.show
import io.supercharge.shimmerlayout.ShimmerLayout
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment
import uk.co.norralio.getoutside.features.activityDetail.reviews.RatingAndReviewView
import uk.os.getoutside.R

class ActivityTitleBinder(private val fragment: ActivityDetailFragment) :
  (@ParameterName("p1") Any) -> Unit {
  override fun invoke(p1: Any) {
    // Any other argument type throws ClassCastException here.
    val title = p1 as TitleWithCategory
    val view: View = fragment.requireView()
    // Stopping the animation and hiding the shimmer removes the loading placeholder before the
    // real title is written.
    view.findViewById<ShimmerLayout>(R.id.item_detail_title_shimmer).stopShimmerAnimation()
    view.findViewById<View>(R.id.item_detail_title_shimmer).setVisibleOrGone(false)

    val shouldDisplayCategory = title.category.isNotEmpty()

    view.findViewById<TextView>(R.id.item_detail_title).text = title.title
    view.findViewById<TextView>(R.id.item_detail_title_appbar).text = title.title

    val animDelegate = fragment.animDelegate
    val titleView = view.findViewById<View>(R.id.item_detail_title)
    // The same initializer is either run at once or handed to GlobalLayoutWaiter, which is
    // registered as a global layout listener on the title view.
    val initializer = TitleHeightAnimationInitializer(animDelegate, fragment)

    // Measure right away if the title is already laid out, otherwise wait for the next layout pass.
    if (titleView.isLaidOut && titleView.measuredHeight != 0) {
      initializer.initialize()
    } else {
      val waiter = GlobalLayoutWaiter(titleView, initializer)
      titleView.viewTreeObserver.addOnGlobalLayoutListener(waiter)
    }

    if (shouldDisplayCategory) {
      view.findViewById<TextView>(R.id.item_detail_category).text = title.category
      view.findViewById<View>(R.id.item_detail_category).setVisibleOrGone(shouldDisplayCategory)
      // Only a selected category gets the primary colour and full alpha; an unselected one keeps
      // whatever colour and alpha the view already has.
      if (title.categorySelected) {
        view.findViewById<TextView>(R.id.item_detail_category).setTextColor(
          fragment.requireContext().getColorInt(
            R.color.primary
          )
        )
        view.findViewById<TextView>(R.id.item_detail_category).alpha = 1.0f
      }
    } else {
      // An empty category is hidden. A non-empty one is made visible in the branch above.
      view.findViewById<View>(R.id.item_detail_category).setVisibleOrGone(shouldDisplayCategory)
    }
    if (title.shouldRenderRatingAndReview) {
      view.findViewById<View>(R.id.separator_middle_rate_review).show()
      val container = view.findViewById<ViewGroup>(R.id.rating_and_review_view_container)
      // If the container already holds a view, child 0 is cast to RatingAndReviewView and rebound
      // with the new title instead of inflating another.
      if (container.childCount > 0) {
        fragment.bindReviewViewModel(
          container.getChildAt(0) as RatingAndReviewView, title.title
        )
      } else {
        // Otherwise view_rating_review is inflated asynchronously, and the listener receives the
        // start time, class name, container, fragment and title.
        val asyncLayoutFactory = AsyncLayoutInflater(container.context)
        val inflateStartTime = System.currentTimeMillis()
        val className = RatingAndReviewView::class.java.simpleName
        asyncLayoutFactory.inflate(
          R.layout.view_rating_review, container, RatingAndReviewInflateListener(
            inflateStartTime,
            className,
            container,
            fragment,
            title.title
          )
        )
      }
    }
  }
}
