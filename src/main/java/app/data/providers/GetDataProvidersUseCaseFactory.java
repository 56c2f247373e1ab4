package app.data.providers;

import m.a.a.a.c.j.f.api.ActivityApiClient;

import d0.b.c_2;

/**
 * Creates a new GetDataProvidersUseCase on every get(), fetching the client from the wrapped
 * provider each time.
 */
public final class GetDataProvidersUseCaseFactory implements c_2 {
   public final c_2<ActivityApiClient> provider;

   @Override
   public Object get() {
      return new GetDataProvidersUseCase((ActivityApiClient)this.provider.get());
   }

   public GetDataProvidersUseCaseFactory(c_2<ActivityApiClient> activityApiClientProvider) {
      this.provider = activityApiClientProvider;
   }
}
