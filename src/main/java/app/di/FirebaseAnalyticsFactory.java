/*
 * Provider that fetches a Context and returns the FirebaseAnalytics instance for it.
 * FirebaseAnalytics.getInstance hands back one shared per-app object, so repeated get() calls
 * yield the same analytics instance. A null context fails the parameter check first.
 */
package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseAnalyticsFactory implements Provider {

  @Override
  public Object get() {
    MainModule mainModule = this.module;
    Context context = (Context) this.contextProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(context, "context");
    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
    return instance;
  }

  public FirebaseAnalyticsFactory(MainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public final Provider<Context> contextProvider;
  public final MainModule module;
}
