package app.remoteconfig;

import app.task.impl.h;

import e0.w0.v.j;

/**
 * Stateless, so one shared INSTANCE is reused for every call; the task argument is not otherwise
 * read.
 */
public final class RemoteConfigActivatedListener implements a0.d.a.e.m.c_2 {
   public static final RemoteConfigActivatedListener INSTANCE;

   static {
      RemoteConfigActivatedListener instance = new RemoteConfigActivatedListener();
      INSTANCE = instance;
   }

   @Override
   public final void a(h task) {
      j.e(task, "it");
      l0.a.a.d.a("Remote config activated", new Object[0]);
   }
}
