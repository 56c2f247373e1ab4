/*
 * WorkManager factory that creates MarketingPreferencesWorker instances and returns null for every
 * other worker class, which lets WorkManager fall back to its default creation. Each call logs the
 * requested class name; for a match it takes the holder from the provider and passes its
 * interactor, with the context and parameters, to the worker's constructor.
 */
package app.worker;

import timber.log.Timber;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import uk.co.norralio.getoutside.core.interactor.marketingPeferences.MarketingPreferencesWorker;

import androidx.work.WorkerFactory;
import javax.inject.Inject;

public final class MarketingWorkerFactory extends WorkerFactory {
   @NotNull
   public final Provider<MarketingPreferencesWorker.CrudActivityHolder> marketingFactoryProvider;

   @Nullable
   @Override
   public ListenableWorker createWorker(@NotNull Context appContext, @NotNull String workerClassName, @NotNull WorkerParameters workerParameters) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
      Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
      StringBuilder message = new StringBuilder();
      message.append("WorkerFactoriesFactory: create factory for class:\n\"");
      message.append(workerClassName);
      message.append('\"');
      Timber.d(message.toString(), new Object[0]);
      MarketingPreferencesWorker worker = null;
      // Compares against the fully qualified name from getName(), so a name that differs only in
      // its package does not match and yields null.
      if (Intrinsics.areEqual(workerClassName, MarketingPreferencesWorker.class.getName())) {
         // The provider is asked only for a matching name, once per worker created.
         MarketingPreferencesWorker.CrudActivityHolder factory = this.marketingFactoryProvider.get();
         Objects.requireNonNull(factory);
         Intrinsics.checkNotNullParameter(appContext, "appContext");
         Intrinsics.checkNotNullParameter(workerParameters, "params");
         worker = new MarketingPreferencesWorker(factory.interactor, appContext, workerParameters);
      }

      return worker;
   }

   @Inject
   public MarketingWorkerFactory(@NotNull Provider<MarketingPreferencesWorker.CrudActivityHolder> marketingFactoryProvider) {
      Intrinsics.checkNotNullParameter(marketingFactoryProvider, "marketingFactoryProvider");
      this.marketingFactoryProvider = marketingFactoryProvider;
   }
}
