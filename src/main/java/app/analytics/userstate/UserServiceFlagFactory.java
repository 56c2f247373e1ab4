package app.analytics.userstate;

import d0.b.c_2;

import app.login.TokenRepository;

/**
 * get() makes a new UserServiceFlag on every call from the token repository the provider gives.
 */
public final class UserServiceFlagFactory implements c_2 {

	public final c_2<TokenRepository> userServiceProvider;

	@Override
	public Object get() {
		return new UserServiceFlag(userServiceProvider.get());
	}

	public UserServiceFlagFactory(c_2<TokenRepository> userServiceProvider) {
		this.userServiceProvider = userServiceProvider;
	}
}
