/*
 * Provider that creates a new DeleteActivityUseCase on every get() call, passing it the
 * ActivityApiClient obtained from the injected provider at that moment.
 */
package app.activities.delete;

import m.a.a.a.c.j.f.api.ActivityApiClient;
import javax.inject.Provider;

public final class MediaFactory implements Provider {
   public final Provider<ActivityApiClient> activityApi2Provided;

   public MediaFactory(Provider<ActivityApiClient> activityApi2Provided) {
      super();
      this.activityApi2Provided = activityApi2Provided;
   }

   @Override
   public Object get() {
      return new DeleteActivityUseCase(this.activityApi2Provided.get());
   }
}
