/*
 * Shared completion listener for the remote config fetch-and-activate task; it logs a debug
 * message when the task completes, without checking whether it succeeded or reading its result.
 */
package app.remoteconfig;

import timber.log.Timber;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;

public final class RemoteConfigActivatedListener implements OnCompleteListener {
   public static final RemoteConfigActivatedListener INSTANCE;

   static {
      RemoteConfigActivatedListener instance = new RemoteConfigActivatedListener();
      INSTANCE = instance;
   }

   @Override
   public final void onComplete(Task task) {
      Intrinsics.checkNotNullParameter(task, "it");
      Timber.d("Remote config activated", new Object[0]);
   }
}
