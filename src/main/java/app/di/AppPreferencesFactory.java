/*
 * Provider that builds a PreferencesAnalyticsConsent on each get() from a PreferenceStore fetched
 * through its provider. The store is fetched before the module check. A null store fails the
 * Kotlin parameter check under the name preferencesRepository before anything is constructed.
 */
package app.di;

import app.analytics.consent.PreferencesAnalyticsConsent;
import app.preferences.store.PreferenceStore;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferencesFactory implements Provider {

  @Override
  public Object get() {
    MainModule mainModule = this.module;
    PreferenceStore preferenceStore = (PreferenceStore) this.preferencesRepositoryProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(preferenceStore, "preferencesRepository");
    return new PreferencesAnalyticsConsent(preferenceStore);
  }

  public AppPreferencesFactory(MainModule module, Provider<PreferenceStore> preferencesRepositoryProvider) {
    this.module = module;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public final MainModule module;
  public final Provider<PreferenceStore> preferencesRepositoryProvider;
}
