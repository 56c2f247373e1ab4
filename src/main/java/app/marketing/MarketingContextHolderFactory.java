/*
 * Provider that makes a new MarketingContextHolder on each get(), pulling a Context from the
 * injected provider at that moment rather than at construction.
 */
package app.marketing;

import android.content.Context;

import javax.inject.Provider;

public final class MarketingContextHolderFactory implements Provider {
    public final Provider<Context> contextProvider;

    public MarketingContextHolderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return new MarketingContextHolder(this.contextProvider.get());
    }
}
