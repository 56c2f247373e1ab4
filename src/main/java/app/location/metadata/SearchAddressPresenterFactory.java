/*
 * Provider that builds a new SearchAddressUseCase on every get(). It fetches five dependencies
 * (search repository, search mapper, exception recorder, Gson and home location store) from their
 * providers at that moment.
 */
package app.location.metadata;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.crash.ExceptionRecorder;
import app.home.mapper.LocationSearchMapper;
import app.home.mapper.LocationSearchRepository;

public final class SearchAddressPresenterFactory implements Provider {
  public final Provider<LocationSearchRepository> searchDataSourceProvider;
  
  public final Provider<LocationSearchMapper> recentSearchStoreProvider;
  
  public final Provider<ExceptionRecorder> searchResultStoreProvider;
  
  public final Provider<Gson> gsonProvider;
  
  public final Provider<HomeLocationStore> homeLocationStoreProvider;
  
  @Override
  public Object get() {
    // Arguments follow constructor order exactly; the recorder comes third and the home location
    // store last, and each is fetched again on every call.
    return new SearchAddressUseCase(searchDataSourceProvider.get(), recentSearchStoreProvider.get(), searchResultStoreProvider.get(), gsonProvider.get(), homeLocationStoreProvider.get());
  }
  
  public SearchAddressPresenterFactory(Provider<LocationSearchRepository> searchDataSourceProvider, Provider<LocationSearchMapper> recentSearchStoreProvider, Provider<ExceptionRecorder> searchResultStoreProvider, Provider<Gson> gsonProvider, Provider<HomeLocationStore> homeLocationStoreProvider) {
    this.searchDataSourceProvider = searchDataSourceProvider;
    this.recentSearchStoreProvider = recentSearchStoreProvider;
    this.searchResultStoreProvider = searchResultStoreProvider;
    this.gsonProvider = gsonProvider;
    this.homeLocationStoreProvider = homeLocationStoreProvider;
  }
}
