package app.di;

/**
 * Single shared instance, passed to factories as their module argument.
 */
@b0.g
public final class ApiModuleHolder {
    public static final ApiModuleHolder instance = new ApiModuleHolder();
}
