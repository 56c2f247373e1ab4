package uk.co.norralio.getoutside.features.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import uk.os.getoutside.R

/**
 * The feedback screen's screenshot row: "add a screenshot" until one is picked, then its name
 * with a remove icon. ScreenshotStateBinder switches between the two and wires the listeners
 * below to the row's views.
 */
class AttachScreenshotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Runs when the row is tapped while no screenshot is picked.
     */
    @JvmField
    var addScreenshotListener: (() -> Unit)? = null

    /**
     * Runs when the remove icon of a picked screenshot is tapped.
     */
    @JvmField
    var removeScreenshotListener: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_attach_screenshot, this, true)
    }
}
