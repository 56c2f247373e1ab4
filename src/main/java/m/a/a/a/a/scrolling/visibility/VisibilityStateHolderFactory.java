/*
 * Stateless provider, used through its shared INSTANCE, that returns a new VisibilityStateHolder
 * on every get call.
 */
package m.a.a.a.a.scrolling.visibility;

import javax.inject.Provider;

public final class VisibilityStateHolderFactory implements Provider {

    public static final VisibilityStateHolderFactory INSTANCE = new VisibilityStateHolderFactory();

    @Override
    public Object get() {
        return new VisibilityStateHolder();
    }
}
