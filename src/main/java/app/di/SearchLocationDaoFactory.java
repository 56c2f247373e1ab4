/*
 * Obtains the SearchLocationDao from the injected SearchLocationDatabase each time it is
 * requested.
 */
package app.di;

import java.util.Objects;

import javax.inject.Provider;

import app.cache.searchlocation.SearchLocationDao;
import uk.co.norralio.getoutside.core.database.searchlocation.SearchLocationDatabase;

public final class SearchLocationDaoFactory implements Provider<SearchLocationDao> {
  public final EmptyModule module;

  public final Provider<SearchLocationDatabase> databaseProvider;

  public SearchLocationDaoFactory(EmptyModule module,
      Provider<SearchLocationDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchLocationDao get() {
    SearchLocationDatabase database = databaseProvider.get();
    // The DAO comes from the database instance, so its lifetime and threading follow whatever
    // database the provider supplies.
    SearchLocationDao dao = database.searchLocationDao();
    // A null DAO fails right away at injection time with this message.
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
