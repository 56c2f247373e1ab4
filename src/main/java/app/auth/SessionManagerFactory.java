package app.auth;

import retrofit2.Retrofit;

import app.crash.ExceptionRecorder;
import app.login.TokenRepository;

/**
 * Each get() builds a new TokenService from fresh provider values. Nothing is cached here.
 */
public final class SessionManagerFactory implements d0.b.c_2 {
    public final d0.b.c_2<Retrofit> oauthRetrofitProvider;
    public final d0.b.c_2<TokenRepository> tokenStoreProvider;
    public final d0.b.c_2<ExceptionRecorder> sessionProvider;

    @Override
    public Object get() {
        return new TokenService(this.oauthRetrofitProvider.get(), this.tokenStoreProvider.get(), this.sessionProvider.get());
    }

    public SessionManagerFactory(d0.b.c_2<Retrofit> oauthRetrofitProvider, d0.b.c_2<TokenRepository> tokenStoreProvider, d0.b.c_2<ExceptionRecorder> sessionProvider) {
        this.oauthRetrofitProvider = oauthRetrofitProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.sessionProvider = sessionProvider;
    }
}
