package app.thingstodo.cache

import app.data.ResourceProvider
import app.preferences.store.PreferenceStore
import javax.inject.Inject
import settings.units.DistanceUnit

/**
 * Stores to preferences local storage the user's selected measurement units,
 * i.e. [DistanceUnit] for now.
 * @property preferencesRepository local app storage
 * @property resourceRepository to be able to pass in the string resource for localisation
 */
class MeasurementUnitPreferences @Inject constructor(
    private val preferencesRepository: PreferenceStore,
    private val resourceRepository: ResourceProvider
) : ThingsToDoCache {

    // name of the distance unit with the given index
    override fun getItemId(index: Int): String {
        // Matches on unitIndex rather than declaration position.
        DistanceUnit.values().forEach { measurementUnit ->
            if (index == measurementUnit.unitIndex)
                return resourceRepository.getString(measurementUnit.unitNameRes)
        }
        // Throws IllegalStateException for an index that no DistanceUnit declares.
        error("no such metric for index $index")
    }

    /**
     * Names follow DistanceUnit declaration order, which may differ from unitIndex order.
     */
    override fun getAllItemIds(): Array<String> =
        DistanceUnit.values().map {
            resourceRepository.getString(it.unitNameRes)
        }.toTypedArray()

    // index of the selected unit
    override fun getCount(): Int {
        // defaults to 1 when nothing is stored
        return preferencesRepository.getInt("UNIT_KEY", 1)
    }

    /**
     * Stores the given index as the selected unit under UNIT_KEY. Nothing is removed.
     */
    override fun removeItem(index: Int) {
        preferencesRepository.putInt(
            "UNIT_KEY", index
        )
    }
}
