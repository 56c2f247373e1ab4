package app.auth;

import e0.w0.v.k;

/**
 * The repository must be an AuthRepository, or the cast in c() throws ClassCastException.
 */
public final class ServiceProvider extends k implements e0.w0.u.a {
    public final int index;
    public final Object repository;

    // Index 1 creates the service from the OAuth Retrofit, index 0 from the API Retrofit.
    @Override
    public final Object c() {
        int index = this.index;
        if (index != 0) {
            if (index == 1) {
                return (AuthApi) ((AuthRepository) this.repository).oauthRetrofit.b(AuthApi.class);
            }
            // Any index other than 0 or 1 reaches throw null, which raises NullPointerException.
            throw null;
        }
        return (AuthApi) ((AuthRepository) this.repository).apiRetrofit.b(AuthApi.class);
    }

    public ServiceProvider(int index, Object repository) {
        super(0);
        this.index = index;
        this.repository = repository;
    }
}
