/*
 * Provider that builds a new MeasurementUnitPreferences on each get() from a PreferenceStore and a
 * ResourceProvider, each fetched from its own provider. Both providers are called before any check
 * runs, so a failure inside either surfaces even when the module would also fail its check.
 */
package app.di;

import app.data.ResourceProvider;
import app.preferences.store.PreferenceStore;
import app.thingstodo.cache.MeasurementUnitPreferences;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ResourcePreferencesFactory implements Provider {

  @Override
  public Object get() {
    ApplicationModule applicationModule = this.module;
    PreferenceStore preferenceStore = (PreferenceStore) this.preferencesRepositoryProvider.get();
    ResourceProvider resourceProvider = (ResourceProvider) this.resourceRepositoryProvider.get();
    Objects.requireNonNull(applicationModule);
    // A null from either provider is rejected by the Kotlin parameter check. The exception names
    // preferencesRepository or resourceRepository, which shows which dependency was missing.
    Intrinsics.checkNotNullParameter(preferenceStore, "preferencesRepository");
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceRepository");
    return new MeasurementUnitPreferences(preferenceStore, resourceProvider);
  }

  public ResourcePreferencesFactory(ApplicationModule module, Provider<PreferenceStore> preferencesRepositoryProvider, Provider<ResourceProvider> resourceRepositoryProvider) {
    this.module = module;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  public final ApplicationModule module;
  public final Provider<PreferenceStore> preferencesRepositoryProvider;
  public final Provider<ResourceProvider> resourceRepositoryProvider;
}
