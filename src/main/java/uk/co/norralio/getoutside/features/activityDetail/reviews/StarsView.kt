/*
 * Shows a row of five star images for a rating from 0 to 5, with half stars. On construction it
 * reads the styled attributes and empties the inner container. It then inflates five stars from
 * the chosen layout, gives every star but the last a right margin for spacing, and applies the
 * initial rating. setRating and setOnRatingClickListener both work on whatever stars the container
 * holds, reaching each one by index through getStarView, so they depend on init having filled it
 * first.
 */
package uk.co.norralio.getoutside.features.activityDetail.reviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import core.ui.res.attrs.AppStyleable
import app.activitydetail.reviews.rating.StarClickListener
import app.extensions.getDrawableCompat
import uk.os.getoutside.R

class StarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {
    /**
     * Image for empty stars, used only by setRating; a drawable set at styled attribute index 1
     * replaces it.
     */
    var blankDrawable: Drawable? = context.getDrawableCompat(R.drawable.ic_star_outline)

    init {
        inflate(context, R.layout.view_stars, this)

        val styles = context.obtainStyledAttributes(
            attrs, AppStyleable.StarsView, 0, 0
        )
        // Attribute indices within the StarsView styleable
        var numberStars = styles.getFloat(
            0,
            defaultRating.toFloat()
        )

        styles.getDrawable(1)?.let {
            blankDrawable = it
        }
        val spacingBetweenStars = styles.getDimension(3, 0f)
        val resId = styles.getResourceId(2, R.layout.view_star_small)

        // Clearing the container first means the stars inflated below are its only children, so
        // indices 0 to 4 map to stars.
        findViewById<LinearLayout>(R.id.view_stars_container).removeAllViews()

        val inflater = LayoutInflater.from(context)
        val space = spacingBetweenStars.toInt()
        for (i in 0 until 4) {
            inflater.inflate(
                resId,
                findViewById<LinearLayout>(R.id.view_stars_container),
                true
            )
            // Inflating with attachToRoot true returns the container rather than the star, so the
            // new star is fetched as the last child.
            val view = getStarView(findViewById<LinearLayout>(R.id.view_stars_container).childCount - 1)
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin,
                params.topMargin,
                space,
                params.bottomMargin
            )
            view.layoutParams = params
        }

        // Need to infill the last star without a space next to it
        inflater.inflate(
            resId,
            findViewById<LinearLayout>(R.id.view_stars_container),
            true
        )
        // For example, a styled value of 3.6 fills stars 0 to 2, makes star 3 half full and leaves
        // star 4 blank.
        setRating(numberStars)
        styles.recycle()
    }

    fun setRating(rawNumber: Float) {
        var numberStars = rawNumber
        when {
            // Clamping keeps out-of-range input in 0 to 5, so 7 fills all five stars and -1 blanks
            // them.
            numberStars < 0 -> numberStars = 0f
            numberStars > 5 -> numberStars = 5f
        }
        // Remove the decimal places to leave only the number of full stars required
        val numberFullStars = numberStars.toInt()
        val numberOfStars = findViewById<LinearLayout>(R.id.view_stars_container).childCount
        // For 2.8 this is 0.8, which is at least 0.75, so the third star is drawn full. For 2.1,
        // the third star stays blank.
        var partialStarPercentage = numberStars - numberFullStars

        if (numberOfStars > 0) {
            for (i in 0 until numberOfStars) {
                if (i < numberFullStars) {
                    getStarView(i).setImageResource(R.drawable.ic_star)
                } else {
                    when {
                        partialStarPercentage >= 0f && partialStarPercentage < 0.25f -> {
                            getStarView(i).setImageDrawable(blankDrawable)
                        }
                        partialStarPercentage >= 0.25f && partialStarPercentage < 0.75 -> {
                            getStarView(i).setImageResource(R.drawable.ic_star_half_full)
                        }
                        partialStarPercentage >= 0.75 && partialStarPercentage < 1f -> {
                            getStarView(i).setImageResource(R.drawable.ic_star)
                        }
                    }
                    // Only the first star after the full ones shows the partial value
                    partialStarPercentage = 0f
                }
            }
        }
    }

    fun getStarView(i: Int): ImageView {
        // The cast expects each star layout's root view to be an ImageView.
        return findViewById<LinearLayout>(R.id.view_stars_container).getChildAt(i) as ImageView
    }

    fun setOnRatingClickListener(clickListener: (numStarsClicked: Int) -> Unit) {
        val numberOfStars = findViewById<LinearLayout>(R.id.view_stars_container).childCount
        if (numberOfStars > 0) {
            for (i in 0 until numberOfStars) {
                // Each star's listener is built with its own zero-based position. Only stars
                // already in the container get a listener.
                getStarView(i).setOnClickListener(StarClickListener(clickListener, i))
            }
        }
    }

    companion object {
        /**
         * Rating used when the layout sets none, which leaves every star blank.
         */
        const val defaultRating = 0
    }
}
