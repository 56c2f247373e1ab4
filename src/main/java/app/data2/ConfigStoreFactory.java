/*
 * Provider that creates a fresh SubmitReportRequestUseCase on each get, asking both injected
 * providers for a RatingApiClient and a Gson every time.
 */
package app.data2;

import com.google.gson.Gson;

import app.feedback.upload.RatingApiClient;
import javax.inject.Provider;

public final class ConfigStoreFactory implements Provider {
  public final Provider<RatingApiClient> configLoaderProvider;
  public final Provider<Gson> gsonProvider;

  @Override
  public Object get() {
    // No instance is reused between calls.
    return new SubmitReportRequestUseCase(configLoaderProvider.get(), gsonProvider.get());
  }

  public ConfigStoreFactory(
      Provider<RatingApiClient> configLoaderProvider, Provider<Gson> gsonProvider) {
    this.configLoaderProvider = configLoaderProvider;
    this.gsonProvider = gsonProvider;
  }
}
