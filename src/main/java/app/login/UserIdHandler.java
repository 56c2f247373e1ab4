/*
 * Kotlin one-argument function object that passes a userId string to the LoginUseCase's
 * firebaseTracker.trackError and returns Unit.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserIdHandler extends Lambda implements Function1 {

    public final LoginUseCase viewModel;

    @Override
    public Object invoke(Object o) {
        String userId = (String) o;
        // A null userId is rejected before tracking.
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.viewModel.firebaseTracker.trackError(userId);
        return Unit.INSTANCE;
    }

    public UserIdHandler(LoginUseCase viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
