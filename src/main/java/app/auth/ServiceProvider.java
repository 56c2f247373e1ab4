/*
 * Zero-argument function that AuthRepository wraps in its lazies. Its index chooses which of the
 * repository's Retrofit clients creates the AuthApi.
 */
package app.auth;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ServiceProvider extends Lambda implements Function0 {
    public final int index;
    public final Object repository;

    // Index 1 creates the service from the OAuth Retrofit, index 0 from the API Retrofit.
    @Override
    public final Object invoke() {
        int index = this.index;
        if (index != 0) {
            if (index == 1) {
                return (AuthApi) ((AuthRepository) this.repository).oauthRetrofit.create(AuthApi.class);
            }
            // Any index other than 0 or 1 ends in a NullPointerException here, so the constructor
            // may only be given those two values.
            throw null;
        }
        return (AuthApi) ((AuthRepository) this.repository).apiRetrofit.create(AuthApi.class);
    }

    public ServiceProvider(int index, Object repository) {
        // The arity of 0 tells the Kotlin Lambda base class that invoke takes no arguments.
        super(0);
        this.index = index;
        this.repository = repository;
    }
}
