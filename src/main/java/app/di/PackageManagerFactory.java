/*
 * Returns the application's PackageManager, fetched from ApplicationModule's application on each
 * call.
 */
package app.di;

import android.content.pm.PackageManager;

import javax.inject.Provider;

public final class PackageManagerFactory implements Provider<PackageManager> {
  public final ApplicationModule module;

  public PackageManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PackageManager get() {
    // This uses the application, not an injected context, so the same app package's manager is
    // used every time.
    PackageManager packageManager = module.application.getPackageManager();
    return packageManager;
  }
}
