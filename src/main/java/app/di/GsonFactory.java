/*
 * Provides a Gson with default settings, building a new instance on every get() call.
 */
package app.di;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class GsonFactory implements Provider<Gson> {
  public final ApplicationModule module;

  public GsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return new Gson();
  }
}
