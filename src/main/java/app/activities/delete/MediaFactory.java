package app.activities.delete;

import m.a.a.a.c.j.f.api.ActivityApiClient;

public final class MediaFactory implements d0.b.c_2 {
   public final d0.b.c_2<ActivityApiClient> activityApi2Provided;

   public MediaFactory(d0.b.c_2<ActivityApiClient> activityApi2Provided) {
      super();
      this.activityApi2Provided = activityApi2Provided;
   }

   /**
    * Each call builds a new DeleteActivityUseCase with a client fetched from the provider at that
    * moment.
    */
   @Override
   public Object get() {
      return new DeleteActivityUseCase(this.activityApi2Provided.get());
   }
}
