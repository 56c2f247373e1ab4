/*
 * Shared singleton provider that still returns a new DefaultDimensions on every get call, which
 * holds no state.
 */
package app.preferences.store;

import javax.inject.Provider;

public final class DefaultDimensionsProvider implements Provider<Dimensions> {
    public static final DefaultDimensionsProvider INSTANCE = new DefaultDimensionsProvider();

    @Override
    public Dimensions get() {
        return new DefaultDimensions();
    }
}
