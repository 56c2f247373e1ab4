package uk.co.norralio.getoutside.features.activityDetail.photos.dotIndicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.photo.indicator.AttachRunnable
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A row of dots under a pager: one dot per page, the current one in the selected colour and a
 * little larger. At most [visibleDotCount] dots show at once; with more pages the row scrolls so
 * that the current page stays in view, and the dots at the edges of the window are drawn smaller.
 * An [Attacher] connects it to a pager and keeps the dot count and position in step.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Connects the indicator to one kind of pager. */
    interface Attacher {
        /** Reads the pager's pages and position into [indicator] and follows its changes. */
        fun attach(indicator: ScrollingPagerIndicator, pager: Any)

        /** Stops following the pager attached last. */
        fun detach()
    }

    /** A position set before the pager is attached, applied once attaching has happened. */
    @JvmField
    var pendingPosition: Int = -1

    private val density = resources.displayMetrics.density
    private val dotSize = 6f * density
    private val selectedDotSize = 8f * density
    private val spacing = 8f * density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dotColor = Color.LTGRAY
    private var selectedDotColor = Color.DKGRAY

    private var dotCount = 0
    private var visibleDotCount = 5
    private var currentPosition = 0
    private var scrollPosition = 0
    private var scrollOffset = 0f

    private var attachedPager: Any? = null
    private var currentAttacher: Attacher? = null

    fun setDotColor(color: Int) {
        dotColor = color
        invalidate()
    }

    fun setSelectedDotColor(color: Int) {
        selectedDotColor = color
        invalidate()
    }

    /** How many dots show at once; odd counts keep the current dot in the middle. */
    fun setVisibleDotCount(count: Int) {
        require(count > 0) { "visibleDotCount must be positive" }
        visibleDotCount = count
        requestLayout()
        invalidate()
    }

    fun setDotCount(count: Int) {
        if (dotCount == count) return
        dotCount = max(count, 0)
        currentPosition = currentPosition.coerceIn(0, max(dotCount - 1, 0))
        requestLayout()
        invalidate()
    }

    fun setCurrentPosition(position: Int) {
        if (dotCount == 0) {
            // Nothing attached yet: keep the position for when the pages are known.
            pendingPosition = position
            return
        }
        currentPosition = position.coerceIn(0, dotCount - 1)
        scrollPosition = currentPosition
        scrollOffset = 0f
        invalidate()
    }

    /** Follows a scroll in progress: [offset] (0 to 1) of the way from [position] to the next. */
    fun setScrollProgress(position: Int, offset: Float) {
        if (dotCount == 0) return
        scrollPosition = position.coerceIn(0, dotCount - 1)
        scrollOffset = if (scrollPosition == dotCount - 1) 0f else offset.coerceIn(0f, 1f)
        invalidate()
    }

    /**
     * Attaches to [pager] once the view has been laid out (the attaching is posted), first
     * detaching from any pager attached before.
     */
    fun attachToPager(pager: Any, attacher: Attacher) {
        detachFromPager()
        post(AttachRunnable(this, pager, attacher))
    }

    /** Attaches to [pager] now, and applies a position set while nothing was attached. */
    fun attachPager(pager: Any, attacher: Attacher) {
        detachFromPager()
        attacher.attach(this, pager)
        attachedPager = pager
        currentAttacher = attacher
        val position = pendingPosition
        if (position >= 0 && dotCount > 0) {
            pendingPosition = -1
            setCurrentPosition(position)
        }
    }

    fun detachFromPager() {
        currentAttacher?.detach()
        currentAttacher = null
        attachedPager = null
    }

    /** The pager's pages changed: reads them again through the same attacher. */
    fun onDataSetChanged() {
        val pager = attachedPager
        val attacher = currentAttacher
        if (pager != null && attacher != null) {
            attacher.detach()
            attacher.attach(this, pager)
        }
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val shown = min(dotCount, visibleDotCount)
        val width = if (shown == 0) 0 else ((shown - 1) * spacing + selectedDotSize).toInt() + paddingLeft + paddingRight
        val height = selectedDotSize.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (dotCount == 0) return
        val shown = min(dotCount, visibleDotCount)
        // The window of dots in view follows the scroll, centred on it where the ends allow.
        val position = scrollPosition + scrollOffset
        val firstVisible = (position - (shown - 1) / 2f).coerceIn(0f, (dotCount - shown).toFloat())
        val centreY = paddingTop + selectedDotSize / 2f
        val startX = paddingLeft + selectedDotSize / 2f
        for (index in 0 until dotCount) {
            val slot = index - firstVisible
            if (slot < -1f || slot > shown.toFloat()) continue
            val x = startX + slot * spacing
            // How near this dot is to the page in view: 1 on it, 0 a page or more away.
            val nearness = (1f - abs(index - position)).coerceIn(0f, 1f)
            var radius = (dotSize + (selectedDotSize - dotSize) * nearness) / 2f
            // Dots at the edges of a scrolling window shrink to show that there are more.
            if (dotCount > shown) {
                val edgeDistance = min(slot + 1f, shown - slot)
                if (edgeDistance < 1.5f) radius *= (edgeDistance / 1.5f).coerceIn(0f, 1f)
            }
            if (radius <= 0f) continue
            paint.color = blend(dotColor, selectedDotColor, nearness)
            canvas.drawCircle(x, centreY, radius, paint)
        }
    }

    private fun blend(from: Int, to: Int, fraction: Float): Int {
        fun channel(shift: Int): Int {
            val a = (from shr shift) and 0xff
            val b = (to shr shift) and 0xff
            return (a + (b - a) * fraction).toInt() and 0xff
        }
        return (channel(24) shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
    }
}
