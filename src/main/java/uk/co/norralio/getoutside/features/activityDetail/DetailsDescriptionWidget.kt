/*
 * Shows a title and subtitle row with optional left and right icons, a title prefix and a top
 * title. It is configured once from XML attributes and afterwards through setters. The constructor
 * inflates widget_details_description into this layout, and init then reads the
 * DetailsDescriptionWidget styleable by index. Each setter looks up its child view by ID on every
 * call.
 */
package uk.co.norralio.getoutside.features.activityDetail

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.extensions.getColorInt
import app.extensions.setVisibleOrGone
import uk.os.getoutside.R

class DetailsDescriptionWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ConstraintLayout(
    context, attrs, 0) {

    /**
     * This must stay above init, because Kotlin runs property initialisers and init blocks in
     * declaration order; below init, the subtitle fallback size would be 0.
     */
    private val subtitleTextSize = resources.getDimension(R.dimen.text_size_home_subtitle)

    /**
     * The backing fields of both texts hold only values set through these properties; text applied
     * from XML in init is not stored, so the getters return an empty string until the setters are
     * used.
     */
    var titleText: String = ""
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.textTitle).text = value
        }

    var subtitleText: CharSequence = ""
        set(value) {
            field = value
            findViewById<AppCompatTextView>(R.id.textSubtitle).text = value
        }

    fun setIcon(drawable: Drawable) {
        findViewById<AppCompatImageView>(R.id.descriptionWidgetIconLeft).setImageDrawable(drawable)
    }

    /**
     * Tints the drawable the left icon currently holds, so an icon must already be set; with no
     * drawable, this throws a NullPointerException.
     */
    fun setIconTint(@ColorRes resId: Int) {
        findViewById<AppCompatImageView>(R.id.descriptionWidgetIconLeft).drawable.setTintList(
            ColorStateList.valueOf(context.getColorInt(resId)))
    }

    fun setSubtitleColor(@ColorRes resId: Int) {
        findViewById<AppCompatTextView>(R.id.textSubtitle).setTextColor(context.getColorInt(resId))
    }

    inline fun getSubtitleTextView(): AppCompatTextView {
        return findViewById(R.id.textSubtitle)
    }

    /**
     * Only direct children present at call time get the listener, and each child passes itself,
     * not this widget, to onClick.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // Direct children get the same listener so taps on them are handled too
        this.children.forEach { view ->
            view.setOnClickListener(listener)
        }
    }

    fun setTitleVisibleOrGone(visible: Boolean){
            findViewById<AppCompatTextView>(R.id.textTitle).setVisibleOrGone(visible)

    }

    fun setSubTitleVisibleOrGone(visible: Boolean){
        findViewById<AppCompatTextView>(R.id.textSubtitle).setVisibleOrGone(visible)

    }

    init {
        inflate(context, R.layout.widget_details_description, this)

        // Attributes are read by their index in R.styleable.DetailsDescriptionWidget
        val array = context.obtainStyledAttributes(attrs, R.styleable.DetailsDescriptionWidget, 0, 0)
        // Index 9 supplies the title and index 8 the subtitle; an absent attribute yields null,
        // which leaves the view empty.
        findViewById<AppCompatTextView>(R.id.textTitle).text = array.getString(9)
        findViewById<AppCompatTextView>(R.id.textSubtitle).text = array.getString(8)
        findViewById<AppCompatImageView>(R.id.descriptionWidgetIconLeft).setImageDrawable(array.getDrawable(0))
        // Unset booleans use their defaults: the left icon and subtitle are shown, and the right
        // icon, prefix and top title are hidden.
        findViewById<AppCompatImageView>(R.id.descriptionWidgetIconLeft).setVisibleOrGone(
            array.getBoolean(1, true))
        // getDimension returns pixels, hence COMPLEX_UNIT_PX; without attribute 4, the subtitle
        // keeps text_size_home_subtitle.
        findViewById<AppCompatTextView>(R.id.textSubtitle).setTextSize(TypedValue.COMPLEX_UNIT_PX,
            array.getDimension(4, subtitleTextSize));
        if (array.getBoolean(5, false)) {
            findViewById<AppCompatTextView>(R.id.textSubtitle).apply {
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }
        }
        findViewById<AppCompatTextView>(R.id.textSubtitle).setVisibleOrGone(
            array.getBoolean(6, true))
        findViewById<AppCompatImageView>(R.id.descriptionWidgetIconRight).setVisibleOrGone(
            array.getBoolean(3, false))
        findViewById<AppCompatImageView>(R.id.descriptionWidgetIconRight).setImageDrawable(array.getDrawable(2))

        // When the prefix is shown, the title gets a start margin of padding_little; reassigning
        // layoutParams makes the view lay out again with it.
        if(array.getBoolean(11, false)){
                findViewById<AppCompatTextView>(R.id.textTitlePrefix).setVisibleOrGone(true)
            val textTitle = findViewById<AppCompatTextView>(R.id.textTitle)
            val titleLayoutParams = textTitle.layoutParams as ConstraintLayout.LayoutParams
            titleLayoutParams.setMarginStart(
                resources.getDimensionPixelSize(R.dimen.padding_little)
            )
            textTitle.layoutParams = titleLayoutParams
        }else{
            findViewById<AppCompatTextView>(R.id.textTitlePrefix).setVisibleOrGone(false)
        }
        findViewById<AppCompatTextView>(R.id.textTitlePrefix).text = array.getString(7)


        findViewById<AppCompatTextView>(R.id.textTitleTop).setVisibleOrGone(
            array.getBoolean(12, false))
        findViewById<AppCompatTextView>(R.id.textTitleTop).text = array.getString(10)

        // No attribute may be read from the array after it is recycled.
        array.recycle()
    }
}
