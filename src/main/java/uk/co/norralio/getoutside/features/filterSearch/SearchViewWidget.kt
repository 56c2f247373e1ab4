/*
 * Wraps an appcompat SearchView and an image icon, inflated from one layout, into a single
 * LinearLayout, and styles the search text field when it is built. The icon and query hint come
 * from the widget's XML attributes at construction. A caller then links the field to the host
 * activity's searchable configuration through setupSearch, tagging searches with a SearchType, and
 * drives it through thin setters. Each setter looks up the child view by id on every call rather
 * than caching it.
 */
package uk.co.norralio.getoutside.features.filterSearch

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import app.extensions.getColorInt
import app.extensions.hideKeyboard
import app.ui.main.SearchType
import uk.os.getoutside.R

class SearchViewWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    init {
        View.inflate(context, R.layout.widget_search_view, this)

        // Attrs may be null or lack an entry, and then the drawable and hint read below are null,
        // which clears the icon and hint; the typed array must be recycled once read.
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SearchViewWidget, 0, 0)
        // index 1 holds the icon, index 0 the query hint
        findViewById<AppCompatImageView>(R.id.icon_search).setImageDrawable(styledAttributes.getDrawable(1))
        findViewById<SearchView>(R.id.search_view).queryHint = styledAttributes.getString(0)
        styledAttributes.recycle()

        (findViewById<SearchView>(R.id.search_view).findViewById(R.id.search_src_text) as TextView).apply {
            typeface = ResourcesCompat.getFont(
                context,
                R.font.gothic_a1_semi_bold
            )
            // getDimension already returns pixels, so the unit is PX; passing SP here would scale
            // the size a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_standard))
        }

        (findViewById<SearchView>(R.id.search_view).findViewById(R.id.search_src_text) as EditText).apply {
            setHintTextColor(context.getColorInt(R.color.neutral9_alpha_three))
            setTextColor(context.getColorInt(R.color.neutral9))
        }
    }

    fun setupSearch(destination: SearchType) {
        val searchView = findViewById<SearchView>(R.id.search_view)
        // The widget's context must itself be an Activity; a wrapped context would make this cast
        // throw ClassCastException.
        val activity = searchView.context as Activity
        val searchManager = activity.applicationContext.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.componentName))

        // Through setAppSearchData, this bundle travels with the search intents this SearchView
        // sends, under the SearchManager app-data extra, so the receiver can tell which SearchType
        // started the search.
        val appSearchData = bundleOf("AppSearchData" to destination)
        searchView.setAppSearchData(appSearchData)
    }

    fun collapseSearch() {
        val searchView = findViewById<SearchView>(R.id.search_view)
        // Only hides the keyboard and leaves focus on the field, unlike resetSearchFocus.
        searchView.hideKeyboard()
    }

    fun setQuery(query: CharSequence, submit: Boolean) {
        findViewById<SearchView>(R.id.search_view).setQuery(query, submit)
    }

    fun setIcon(drawable: Drawable) {
        findViewById<AppCompatImageView>(R.id.icon_search).setImageDrawable(drawable)
    }

    fun setImeOptions(imeOptions: Int) {
        findViewById<SearchView>(R.id.search_view).imeOptions = imeOptions
    }

    fun setOnIconClickListener(listener: (View) -> Unit) {
        findViewById<AppCompatImageView>(R.id.icon_search).setOnClickListener(listener)
    }

    /** Takes the focus off the search field (closing the keyboard), keeping the query text. */
    fun resetSearchFocus() {
        val searchView = findViewById<SearchView>(R.id.search_view)
        searchView.clearFocus()
        searchView.hideKeyboard()
    }

    fun setOnQueryTextListener(listener: SearchView.OnQueryTextListener?) {
        findViewById<SearchView>(R.id.search_view).setOnQueryTextListener(listener)
    }

    companion object {
        const val DEFAULT_SEARCH_FLAGS = 0
    }
}
