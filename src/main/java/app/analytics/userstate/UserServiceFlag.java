package app.analytics.userstate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.login.TokenRepository;
import app.data.TypeHolder;
import app.util.either.Either;
import uk.co.norralio.getoutside.core.exception.Failure;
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

	/**
	 * Whether a user is logged in: an access token is stored (an empty one means logged out).
	 * Answers at once, without suspending.
	 */
	@Override
	public Object run(@NotNull Continuation<? super Either<Failure, Boolean>> continuation) {
		String accessToken = userService.getAccessToken();
		return new Either.Right<Failure, Boolean>(accessToken != null && !accessToken.isEmpty());
	}
}
