/*
 * Creates a new FacilitiesApiImpl per get() call from the Retrofit instance the provider returns;
 * the API proxy inside each one is still built lazily.
 */
package app.facilities;

import retrofit2.Retrofit;
import javax.inject.Provider;

public final class FacilitiesApiImplFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public FacilitiesApiImplFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override // d0.b.c_2
    public Object get() {
        FacilitiesApiImpl obj = new FacilitiesApiImpl(this.retrofitProvider.get());
        return obj;
    }

}
