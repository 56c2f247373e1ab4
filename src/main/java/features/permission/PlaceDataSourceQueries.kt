package features.permission

/**
 * [PlaceDataSource]'s suspending checks as Kotlin calls them; the Java interface declares the same
 * methods with their continuation parameter.
 */
interface PlaceDataSourceQueries {
    /** Whether location permission is granted (asking the user when it is not yet). */
    suspend fun hasPlaces(): Boolean

    /** The outcome of asking for location permission. */
    suspend fun loadPlaces(): PlaceLoadState
}
