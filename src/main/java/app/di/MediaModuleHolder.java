/*
 * Dagger module class whose single shared instance is handed to the media-related factories.
 */
package app.di;

import dagger.Module;

@Module
public final class MediaModuleHolder {
    public static final MediaModuleHolder instance = new MediaModuleHolder();
}
