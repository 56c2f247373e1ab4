/*
 * Provider that builds a new PhotoMetadataProvider on every get(). It combines the location client
 * wrapper, the services checker, a MimeTypeProvider, the EXIF reader and the tracker, each fetched
 * from its own provider.
 */
package app.location.metadata;

import javax.inject.Provider;

import app.media.model.MimeTypeProvider;

public final class SearchViewModelFactory implements Provider {
  public final Provider<LocationClientWrapper> clientWrapperProvider;
  
  public final Provider<LocationServicesChecker> servicesCheckerProvider;
  
  public final Provider<MimeTypeProvider> locationFinderProvider;
  
  public final Provider<ExifLocationReader> exifReaderProvider;
  
  public final Provider<LocationTracker> trackerProvider;
  
  @Override
  public Object get() {
    // Arguments follow the constructor's order exactly; swapping two providers of different types
    // here would fail to compile, but the order is the only link between fields and parameters.
    return new PhotoMetadataProvider(clientWrapperProvider.get(), servicesCheckerProvider.get(), locationFinderProvider.get(), exifReaderProvider.get(), trackerProvider.get());
  }
  
  public SearchViewModelFactory(Provider<LocationClientWrapper> clientWrapperProvider, 
      Provider<LocationServicesChecker> servicesCheckerProvider, 
      Provider<MimeTypeProvider> locationFinderProvider, Provider<ExifLocationReader> exifReaderProvider, 
      Provider<LocationTracker> trackerProvider) {
    this.clientWrapperProvider = clientWrapperProvider;
    this.servicesCheckerProvider = servicesCheckerProvider;
    this.locationFinderProvider = locationFinderProvider;
    this.exifReaderProvider = exifReaderProvider;
    this.trackerProvider = trackerProvider;
  }
}
