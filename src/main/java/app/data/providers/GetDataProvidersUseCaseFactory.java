/*
 * Dependency-injection provider that builds a new GetDataProvidersUseCase on every get call,
 * asking the wrapped provider for an ActivityApiClient each time.
 */
package app.data.providers;

import app.factory.url.GetDataProvidersUseCase;

import m.a.a.a.c.j.f.api.ActivityApiClient;

import javax.inject.Provider;

public final class GetDataProvidersUseCaseFactory implements Provider {
   public final Provider<ActivityApiClient> provider;

   @Override
   public Object get() {
      return new GetDataProvidersUseCase((ActivityApiClient)this.provider.get());
   }

   public GetDataProvidersUseCaseFactory(Provider<ActivityApiClient> activityApiClientProvider) {
      this.provider = activityApiClientProvider;
   }
}
