package app.di;

/**
 * The backend's base URL, the one setting every Retrofit and route configuration in this package
 * reads (the route snapping API lies under it, at nonvehicle_routing_api/). It comes from the system property {@code getoutside.baseUrl} (the start command and the
 * tests point it at the stub server on this machine) and defaults to the placeholder host.
 */
public final class BaseUrl {
    public static final String PROPERTY = "getoutside.baseUrl";
    public static final String DEFAULT = "https://platform.example/";

    private BaseUrl() {
    }

    /** The base URL, always ending in a slash as Retrofit requires. */
    public static String get() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return DEFAULT;
        }
        value = value.trim();
        return value.endsWith("/") ? value : value + "/";
    }
}
