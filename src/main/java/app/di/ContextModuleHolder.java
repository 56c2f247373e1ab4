/*
 * Dagger module class whose single shared instance is handed to the context-based factories.
 */
package app.di;

import dagger.Module;

@Module
public final class ContextModuleHolder {
    public static final ContextModuleHolder instance = new ContextModuleHolder();
}
