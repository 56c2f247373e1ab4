package app.thingstodo.cache;

import d0.b.c_2;

import app.auth.AuthRepository;
import app.login.TokenRepository;

/**
 * get() builds a new GetUserInfoUseCase each call, with the auth repository first and the token
 * repository second.
 */
public final class ThingsToDoRepositoryFactory implements c_2 {

	public final c_2<AuthRepository> networkClientProvider;

	public final c_2<TokenRepository> userServiceProvider;

	@Override
	public Object get() {
		return new GetUserInfoUseCase(networkClientProvider.get(), userServiceProvider.get());
	}

	public ThingsToDoRepositoryFactory(c_2<AuthRepository> networkClientProvider, c_2<TokenRepository> userServiceProvider) {
		this.networkClientProvider = networkClientProvider;
		this.userServiceProvider = userServiceProvider;
	}
}
