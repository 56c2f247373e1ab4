package uk.co.norralio.route.repository.database;

import app.routes.db.RouteStore;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Metadata
@Database
public abstract class RoutesDatabase extends RoomDatabase {
    /**
     * One store per database; the subclass builds it once and reuses it.
     */
    @NotNull
    public abstract RouteStore routeStore();
}
