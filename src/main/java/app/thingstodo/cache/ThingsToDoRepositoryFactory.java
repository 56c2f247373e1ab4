/*
 * Provider that builds a GetUserInfoUseCase on each get() from an AuthRepository and a
 * TokenRepository. Both are fetched from their providers at that moment, and this class keeps no
 * instance between calls.
 */
package app.thingstodo.cache;

import javax.inject.Provider;

import app.auth.AuthRepository;
import app.login.TokenRepository;

public final class ThingsToDoRepositoryFactory implements Provider {

	public final Provider<AuthRepository> networkClientProvider;

	public final Provider<TokenRepository> userServiceProvider;

	@Override
	public Object get() {
		return new GetUserInfoUseCase(networkClientProvider.get(), userServiceProvider.get());
	}

	public ThingsToDoRepositoryFactory(Provider<AuthRepository> networkClientProvider, Provider<TokenRepository> userServiceProvider) {
		this.networkClientProvider = networkClientProvider;
		this.userServiceProvider = userServiceProvider;
	}
}
