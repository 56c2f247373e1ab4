/*
 * Provider that constructs a fresh EventDetailUseCase on each get() call from the
 * ActivityApiClient supplied by its injected provider.
 */
package app.event.metadata;

import m.a.a.a.c.j.f.api.ActivityApiClient;
import javax.inject.Provider;

public final class EventMetadataFactory implements Provider {
   public final Provider<ActivityApiClient> activityApi2Provided;

   public EventMetadataFactory(Provider<ActivityApiClient> activityApi2Provided) {
      super();
      this.activityApi2Provided = activityApi2Provided;
   }

   @Override
   public Object get() {
      return new EventDetailUseCase(this.activityApi2Provided.get());
   }
}
