package app.di;

/**
 * Single shared instance, passed to factories as their module argument.
 */
@b0.g
public final class ContextModuleHolder {
    public static final ContextModuleHolder instance = new ContextModuleHolder();
}
