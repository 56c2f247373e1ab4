package app.worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import d0.b.c_2;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import java.util.Objects;

import uk.co.norralio.getoutside.core.interactor.marketingPeferences.MarketingPreferencesWorker;

import z.i0.v;

/**
 * Creates only MarketingPreferencesWorker; any other worker class name yields null.
 */
public final class MarketingWorkerFactory extends v {
   @f
   public final c_2<MarketingPreferencesWorker.CrudActivityHolder> marketingFactoryProvider;

   @g
   @Override
   public ListenableWorker a(@f Context appContext, @f String workerClassName, @f WorkerParameters workerParameters) {
      j.e(appContext, "appContext");
      j.e(workerClassName, "workerClassName");
      j.e(workerParameters, "workerParameters");
      StringBuilder message = new StringBuilder();
      message.append("WorkerFactoriesFactory: create factory for class:\n\"");
      message.append(workerClassName);
      message.append('\"');
      l0.a.a.d.a(message.toString(), new Object[0]);
      MarketingPreferencesWorker worker = null;
      // Exact match on the fully qualified class name; subclasses or other names do not match.
      if (j.a(workerClassName, MarketingPreferencesWorker.class.getName())) {
         // A holder is fetched for each worker created, and only its interactor is passed on.
         MarketingPreferencesWorker.CrudActivityHolder factory = this.marketingFactoryProvider.get();
         Objects.requireNonNull(factory);
         j.e(appContext, "appContext");
         j.e(workerParameters, "params");
         worker = new MarketingPreferencesWorker(factory.interactor, appContext, workerParameters);
      }

      return worker;
   }

   @d0.b.a
   public MarketingWorkerFactory(@f c_2<MarketingPreferencesWorker.CrudActivityHolder> marketingFactoryProvider) {
      j.e(marketingFactoryProvider, "marketingFactoryProvider");
      this.marketingFactoryProvider = marketingFactoryProvider;
   }
}
