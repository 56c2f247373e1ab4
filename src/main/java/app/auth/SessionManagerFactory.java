/*
 * Provider that builds a new TokenService on every get call, from an OAuth Retrofit client, a
 * TokenRepository and an ExceptionRecorder. The object it produces is a TokenService, and the
 * three values are passed in that order.
 */
package app.auth;

import retrofit2.Retrofit;

import app.crash.ExceptionRecorder;
import app.login.TokenRepository;
import javax.inject.Provider;

public final class SessionManagerFactory implements Provider {
    public final Provider<Retrofit> oauthRetrofitProvider;
    public final Provider<TokenRepository> tokenStoreProvider;
    /**
     * This provider supplies an ExceptionRecorder, which is passed as the TokenService's third
     * argument.
     */
    public final Provider<ExceptionRecorder> sessionProvider;

    @Override
    public Object get() {
        return new TokenService(this.oauthRetrofitProvider.get(), this.tokenStoreProvider.get(), this.sessionProvider.get());
    }

    public SessionManagerFactory(Provider<Retrofit> oauthRetrofitProvider, Provider<TokenRepository> tokenStoreProvider, Provider<ExceptionRecorder> sessionProvider) {
        this.oauthRetrofitProvider = oauthRetrofitProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.sessionProvider = sessionProvider;
    }
}
