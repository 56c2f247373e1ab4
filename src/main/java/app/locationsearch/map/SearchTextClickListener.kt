package app.locationsearch.map

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import uk.co.norralio.getoutside.features.locationSearch.map.LocationSearchMapFragment
import uk.os.getoutside.R

/**
 * A tap on the map picker's place text opens the result list, to search for a place by name.
 */
internal class SearchTextClickListener(
    private val fragment: LocationSearchMapFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateSafely(ActionOnlyNavDirections(R.id.navigate_to_search_result_list))
    }
}
