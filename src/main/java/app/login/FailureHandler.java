/*
 * Kotlin one-argument function object that records a Failure through the LoginUseCase's remote
 * logger and returns Unit.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.core.exception.Failure;

public final class FailureHandler extends Lambda implements Function1 {

    public final LoginUseCase viewModel;

    @Override
    public Object invoke(Object o) {
        Failure failure = (Failure) o;
        // A null argument is rejected here, before anything is recorded.
        Intrinsics.checkNotNullParameter(failure, "failure");
        this.viewModel.remoteLogger.recordException(failure);
        return Unit.INSTANCE;
    }

    public FailureHandler(LoginUseCase viewModel) {
        // Declares an arity of one for the Kotlin Lambda base.
        super(1);
        this.viewModel = viewModel;
    }
}
