package app.di;

import javax.inject.Provider;

public final class ServiceClientFactory implements Provider<a0.d.a.e.h.b> {
  public final ApplicationModule module;

  public ServiceClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public a0.d.a.e.h.b get() {
    return new a0.d.a.e.h.b(module.application);
  }
}
