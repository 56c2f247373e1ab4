/*
 * Provider that builds a new DeleteActivityMediaUseCase on every get() call, handing it whatever
 * ActivityApiClient the wrapped provider returns at that moment.
 */
package app.activities.delete;

import m.a.a.a.c.j.f.api.ActivityApiClient;
import javax.inject.Provider;

public final class ActivityMediaFactory implements Provider {
   public final Provider<ActivityApiClient> activityApi2Provided;

   public ActivityMediaFactory(Provider<ActivityApiClient> activityApi2Provided) {
      super();
      this.activityApi2Provided = activityApi2Provided;
   }

   @Override
   public Object get() {
      return new DeleteActivityMediaUseCase(this.activityApi2Provided.get());
   }
}
