package app.cache.searchlocation;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Access to the cached search locations.
 */
@Dao
public interface SearchLocationDao extends SearchLocationQueries {

    /**
     * Fetch all the cached search location entries, newest first.
     */
    @Nullable
    @Query("SELECT * FROM search_location ORDER BY modified_at DESC")
    Object getAll(@NotNull Continuation<? super List<SearchLocationEntity>> continuation);

    /**
     * Get count of cached search results.
     */
    @Nullable
    @Query("SELECT COUNT(id) FROM search_location")
    Object getCount(@NotNull Continuation<? super Integer> continuation);

    /**
     * Fetch the oldest cached search location.
     */
    @Nullable
    @Query("SELECT * FROM search_location ORDER BY modified_at ASC LIMIT 1")
    Object getOldest(@NotNull Continuation<? super SearchLocationEntity> continuation);

    /**
     * Insert a search location into the cache, replacing an existing one.
     *
     * @param entity the location to insert.
     */
    @Nullable
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insertOrUpdate(@NotNull SearchLocationEntity entity, @NotNull Continuation<? super Unit> continuation);

    /**
     * Delete specified item from the cache
     *
     */
    @Nullable
    @Delete
    Object delete(@NotNull SearchLocationEntity entity, @NotNull Continuation<? super Unit> continuation);

    /**
     * Delete all entries from the cache
     *
     */
    @Nullable
    @Query("DELETE FROM search_location")
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);
}
