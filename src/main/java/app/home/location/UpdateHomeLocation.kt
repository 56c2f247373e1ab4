package app.home.location

import app.map.geometry.MapCoordinates

/**
 * Saves [selectedLocation] as the user's home location and reports the outcome through the view
 * model's event (see [SaveHomeLocation]).
 */
suspend fun ChooseHomeLocationViewModel.updateHomeLocation(selectedLocation: MapCoordinates) =
    SaveHomeLocation(selectedLocation, this)()
