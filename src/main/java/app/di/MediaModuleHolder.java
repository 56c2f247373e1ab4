package app.di;

/**
 * Single shared instance, passed to factories as their module argument.
 */
@b0.g
public final class MediaModuleHolder {
    public static final MediaModuleHolder instance = new MediaModuleHolder();
}
