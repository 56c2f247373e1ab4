/*
 * Provider that builds a TokenRepository on demand. Each get call pulls a preference store and a
 * Gson from their providers and constructs a new repository. Nothing is cached by this factory.
 */
package app.login;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.preferences.store.PreferenceStore;

public final class TokenRepositoryFactory implements Provider<TokenRepository> {
    public final Provider<PreferenceStore> preferencesRepositoryProvider;
    public final Provider<Gson> gsonProvider;

    public TokenRepositoryFactory(
        Provider<PreferenceStore> preferencesRepositoryProvider,
        Provider<Gson> gsonProvider
    ) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public TokenRepository get() {
        return new TokenRepository(preferencesRepositoryProvider.get(), gsonProvider.get());
    }
}
