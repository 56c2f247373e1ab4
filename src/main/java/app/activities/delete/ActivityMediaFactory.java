package app.activities.delete;

import m.a.a.a.c.j.f.api.ActivityApiClient;

public final class ActivityMediaFactory implements d0.b.c_2 {
   public final d0.b.c_2<ActivityApiClient> activityApi2Provided;

   public ActivityMediaFactory(d0.b.c_2<ActivityApiClient> activityApi2Provided) {
      super();
      this.activityApi2Provided = activityApi2Provided;
   }

   /**
    * Each call builds a new DeleteActivityMediaUseCase with a client fetched from the provider at
    * that moment.
    */
   @Override
   public Object get() {
      return new DeleteActivityMediaUseCase(this.activityApi2Provided.get());
   }
}
