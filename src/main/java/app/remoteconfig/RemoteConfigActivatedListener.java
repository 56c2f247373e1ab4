package app.remoteconfig;

import timber.log.Timber;

import app.task.impl.h;

import kotlin.jvm.internal.Intrinsics;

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
      Intrinsics.checkNotNullParameter(task, "it");
      Timber.d("Remote config activated", new Object[0]);
   }
}
