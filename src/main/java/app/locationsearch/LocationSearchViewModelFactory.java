package app.locationsearch;

/**
 * Each get returns a new view model, and INSTANCE holds no state.
 */
public final class LocationSearchViewModelFactory implements d0.b.c_2 {
    public static final LocationSearchViewModelFactory INSTANCE = new LocationSearchViewModelFactory();

    @Override
    public Object get() {
        return new LocationSearchViewModel();
    }
}
