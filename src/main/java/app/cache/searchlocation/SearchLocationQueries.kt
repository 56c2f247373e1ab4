package app.cache.searchlocation

/**
 * The recent-search cache's queries as Kotlin sees them (suspending calls). [SearchLocationDao]
 * declares the same methods with their Room annotations and SQL; its implementation runs them.
 */
interface SearchLocationQueries {
    /** All the cached search locations, newest first. */
    suspend fun getAll(): List<SearchLocationEntity>

    /** How many search locations are cached (COUNT always gives one row). */
    suspend fun getCount(): Int

    /** The oldest cached search location (callers ask only when the cache is not empty). */
    suspend fun getOldest(): SearchLocationEntity

    /** Stores [entity], replacing the row for the same location. */
    suspend fun insertOrUpdate(entity: SearchLocationEntity)

    /** Removes [entity]'s row. */
    suspend fun delete(entity: SearchLocationEntity)

    /** Empties the cache. */
    suspend fun deleteAll()
}
