package app.location.permission

import features.permission.PlaceDataSource

/**
 * What a screen hands its view model to check for (and ask for) location permission before the
 * device location is used.
 */
interface PermissionEnsurer : PlaceDataSource

/** A [PermissionEnsurer] that checks and asks through [source] (e.g. a screen's Android permission checks). */
class DelegatingPermissionEnsurer(source: PlaceDataSource) : PermissionEnsurer, PlaceDataSource by source
