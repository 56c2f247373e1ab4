package app.cache.searchlocation;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

/**
 * The recent location searches, kept on the device (one table, search_location). Room builds it
 * from its _Impl subclass in this package.
 */
@Database(entities = {SearchLocationEntity.class}, version = 1, exportSchema = false)
public abstract class SearchLocationDatabase extends RoomDatabase {
    /** The one DAO of the recent searches. */
    @NotNull
    public abstract SearchLocationDao searchLocationDao();
}
