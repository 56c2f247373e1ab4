package app.filter;

public final class FilterProviderFactory implements d0.b.c_2 {
    public static final FilterProviderFactory instance = new FilterProviderFactory();

    @Override
    public Object get() {
        // Each call returns a new FilterProvider; the static factory instance holds no state.
        return new FilterProvider();
    }

}
