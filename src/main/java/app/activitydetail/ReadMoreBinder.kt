/*
 * Shows a ReadMoreModel in the description container. It binds into the existing ReadMoreTextView
 * when there is one, and otherwise inflates item_read_more with AsyncLayoutInflater.
 */
package app.activitydetail

import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import uk.co.norralio.getoutside.core.platform.view.ReadMoreTextView
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment
import uk.os.getoutside.R

class ReadMoreBinder(private val fragment: ActivityDetailFragment) :
  (@ParameterName("p1") Any) -> Unit {
  override fun invoke(p1: Any) {
    // Any argument other than a ReadMoreModel throws ClassCastException.
    val model = p1 as ReadMoreModel
    // Empty text, as sent for a missing description, leaves the container untouched.
    if (model.readMoreText.isNotEmpty()) {
      val container: ViewGroup =
        fragment.requireView().findViewById(R.id.item_detail_description_container)
      // Child 0 is rebound, so repeat bindings do not inflate a second copy.
      if (container.childCount > 0) {
        fragment.bindDescription(container.getChildAt(0) as ReadMoreTextView, model)
      } else {
        val layoutInflater = AsyncLayoutInflater(container.context)
        val inflateStartTime = System.currentTimeMillis()
        val className = ReadMoreTextView::class.java.simpleName
        // InflateListener receives the start time and class name along with the container,
        // fragment and model.
        layoutInflater.inflate(
          R.layout.item_read_more,
          container,
          InflateListener(inflateStartTime, className, container, fragment, model)
        )
      }
    }
  }
}
