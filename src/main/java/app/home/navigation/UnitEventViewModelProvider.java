/*
 * Shared stateless provider whose get() returns a new UnitEventViewModel on every call.
 */
package app.home.navigation;

import javax.inject.Provider;

public final class UnitEventViewModelProvider implements Provider {
    public static final UnitEventViewModelProvider INSTANCE = new UnitEventViewModelProvider();

    @Override
    public Object get() {
        return new UnitEventViewModel();
    }
}
