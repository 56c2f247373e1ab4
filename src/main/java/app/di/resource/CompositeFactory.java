package app.di.resource;

import account.preferences.api.UserAccountApiClient;

import app.crash.ExceptionRecorder;
import app.login.TokenRepository;

/**
 * Each get() creates a fresh GetUserAccountUseCase from the current values of the three providers.
 */
public final class CompositeFactory implements d0.b.c_2 {
    public final d0.b.c_2<UserAccountApiClient> firstProvider;
    public final d0.b.c_2<ExceptionRecorder> secondProvider;
    public final d0.b.c_2<TokenRepository> thirdProvider;

    public CompositeFactory(d0.b.c_2<UserAccountApiClient> firstProvider,
                            d0.b.c_2<ExceptionRecorder> secondProvider,
                            d0.b.c_2<TokenRepository> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        // Arguments follow constructor order: account client, exception recorder, token
        // repository. Reordering the fields must keep this order.
        return new GetUserAccountUseCase(
                this.firstProvider.get(),
                this.secondProvider.get(),
                this.thirdProvider.get()
        );
    }

}
