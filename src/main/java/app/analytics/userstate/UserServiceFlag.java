package app.analytics.userstate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.login.TokenRepository;
import app.data.TypeHolder;
import javax.inject.Inject;

/**
 * Keeps the token repository it was built with; super() runs before the field is assigned.
 */
public final class UserServiceFlag extends TypeHolder<Boolean> {

	@NotNull
	public final TokenRepository userService;

	@Inject
	public UserServiceFlag(@NotNull TokenRepository userService) {
		super();
		Intrinsics.checkNotNullParameter(userService, "userService");
		this.userService = userService;
	}
}
