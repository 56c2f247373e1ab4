/*
 * Dagger module class whose single shared instance is handed to the API-level factories.
 */
package app.di;

import dagger.Module;

@Module
public final class ApiModuleHolder {
    public static final ApiModuleHolder instance = new ApiModuleHolder();
}
