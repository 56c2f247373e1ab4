package app.analytics.userstate;

import e0.w0.v.j;

import j0.d.a.f;

import app.login.TokenRepository;
import app.data.TypeHolder;

/**
 * Keeps the token repository it was built with; super() runs before the field is assigned.
 */
public final class UserServiceFlag extends TypeHolder<Boolean> {

	@f
	public final TokenRepository userService;

	@d0.b.a
	public UserServiceFlag(@f TokenRepository userService) {
		super();
		j.e(userService, "userService");
		this.userService = userService;
	}
}
