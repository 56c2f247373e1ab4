/*
 * Assembles a RoutesConfiguration on each call from four parts: the BaseUrl, a file configuration
 * rooted at the app's external files directory, a snap configuration whose endpoint is derived
 * from the base URL, and a default backoff configuration.
 */
package app.di;

import android.content.Context;

import java.io.File;

import javax.inject.Provider;

import app.routes.config.BackoffConfiguration;
import app.routes.config.FileConfiguration;
import app.routes.config.RoutesConfiguration;
import app.routes.config.SnapConfiguration;

public final class RoutingConfigFactory implements Provider<RoutesConfiguration> {
    public final ContextModuleHolder module;

    public final Provider<Context> contextProvider;

    public RoutingConfigFactory(ContextModuleHolder module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public RoutesConfiguration get() {
        Context context = contextProvider.get();
        // Passing null asks for the root of the app-specific external files directory rather than
        // a typed subdirectory.
        File externalFilesDir = context.getExternalFilesDir(null);
        String absolutePath;
        // getExternalFilesDir returns null when shared storage is not available. In that case, or
        // when the path is null, the file configuration gets an empty string.
        if (externalFilesDir == null || (absolutePath = externalFilesDir.getAbsolutePath()) == null) {
            absolutePath = "";
        }
        SnapConfiguration snapConfiguration = new SnapConfiguration(BaseUrl.get() + "nonvehicle_routing_api/", "");
        FileConfiguration fileConfiguration = new FileConfiguration(absolutePath);
        BackoffConfiguration backoffConfiguration = new BackoffConfiguration();
        // BaseUrl.get() is read a second time here, so both reads should return the same value for
        // the snap and main URLs to agree.
        return new RoutesConfiguration(BaseUrl.get(), fileConfiguration, snapConfiguration, backoffConfiguration);
    }
}
