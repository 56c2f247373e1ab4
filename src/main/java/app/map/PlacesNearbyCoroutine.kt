package app.map

private suspend fun MapViewModel.requestPlacesNearbyMiraTro() {
    activitiesResult = getPlacesNearbyMiraTroUseCase.run(miraTroWithLocation)
    // A null result leaves the observers untouched.
    activitiesResult?.let { result ->
        observeActivities(result)
    }
}
