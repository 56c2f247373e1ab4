/*
 * Despite its name, creates a ContentStreamableFactory from the injected context on each call.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import app.streaming.ContentStreamableFactory;

public final class PreferencesStoreFactory implements Provider<ContentStreamableFactory> {
    public final ContextModuleHolder module;

    public final Provider<Context> contextProvider;

    public PreferencesStoreFactory(ContextModuleHolder module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContentStreamableFactory get() {
        Context context = contextProvider.get();
        // Whatever context the provider yields is handed straight to the new object, so its
        // lifetime follows that context.
        return new ContentStreamableFactory(context);
    }
}
