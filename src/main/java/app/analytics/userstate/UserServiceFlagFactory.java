/*
 * Provider that builds a new UserServiceFlag on each get(), taking a TokenRepository from the
 * injected provider at that moment rather than holding one.
 */
package app.analytics.userstate;

import javax.inject.Provider;

import app.login.TokenRepository;

public final class UserServiceFlagFactory implements Provider {

	public final Provider<TokenRepository> userServiceProvider;

	@Override
	public Object get() {
		return new UserServiceFlag(userServiceProvider.get());
	}

	public UserServiceFlagFactory(Provider<TokenRepository> userServiceProvider) {
		this.userServiceProvider = userServiceProvider;
	}
}
