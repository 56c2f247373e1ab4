package app.data2;

import com.google.gson.Gson;

import app.feedback.upload.RatingApiClient;

public final class ConfigStoreFactory implements d0.b.c_2 {
  public final d0.b.c_2<RatingApiClient> configLoaderProvider;
  public final d0.b.c_2<Gson> gsonProvider;

  @Override
  public Object get() {
    // Each call builds a new SubmitReportRequestUseCase, passing the RatingApiClient first and
    // Gson second.
    return new SubmitReportRequestUseCase(configLoaderProvider.get(), gsonProvider.get());
  }

  public ConfigStoreFactory(
      d0.b.c_2<RatingApiClient> configLoaderProvider, d0.b.c_2<Gson> gsonProvider) {
    this.configLoaderProvider = configLoaderProvider;
    this.gsonProvider = gsonProvider;
  }
}
