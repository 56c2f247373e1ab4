/*
 * Provider that builds the Room database SearchLocationDatabase, kept in the file
 * SearchLocationDatabase.db, for the context it fetches. Each get() builds a new database object
 * over that same file, so any sharing of one instance has to come from how this provider is
 * scoped.
 */
package app.di;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.core.database.searchlocation.SearchLocationDatabase;
import androidx.room.Room;

public final class SearchLocationDatabaseFactory implements Provider {

  @Override
  public Object get() {
    EmptyModule emptyModule = this.module;
    Context context = (Context) this.contextProvider.get();
    Objects.requireNonNull(emptyModule);
    Intrinsics.checkNotNullParameter(context, "context");
    // Room's build() does not touch the file yet; the database is opened on first access.
    RoomDatabase database = Room.databaseBuilder(context, SearchLocationDatabase.class, "SearchLocationDatabase.db").build();
    Intrinsics.checkNotNullExpressionValue(database, "databaseBuilder(\n       \u2026LE_NAME\n        ).build()");
    // The cast holds because databaseBuilder was given SearchLocationDatabase.class.
    return (SearchLocationDatabase) database;
  }

  public SearchLocationDatabaseFactory(EmptyModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public final Provider<Context> contextProvider;
  public final EmptyModule module;
}
