package uk.co.norralio.getoutside.core.database.searchlocation;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

import app.cache.searchlocation.SearchLocationDao;
import app.cache.searchlocation.SearchLocationEntity;

/**
 * The database of the user's recent location searches (the search_location table), which
 * SearchLocationDatabaseFactory opens as "SearchLocationDatabase.db". Room builds it through
 * SearchLocationDatabase_Impl.
 */
@Database(entities = {SearchLocationEntity.class}, version = 1, exportSchema = false)
public abstract class SearchLocationDatabase extends RoomDatabase {

    @NotNull
    public abstract SearchLocationDao searchLocationDao();
}
