/*
 * Dagger module with no members; SearchLocationDatabaseFactory receives it as its module and only
 * null-checks it.
 */
package app.di;

import dagger.Module;

@Module
public final class EmptyModule {
}
