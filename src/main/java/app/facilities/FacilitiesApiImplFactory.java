package app.facilities;

import retrofit2.Retrofit;

public final class FacilitiesApiImplFactory implements d0.b.c_2 {
    public final d0.b.c_2<Retrofit> retrofitProvider;

    public FacilitiesApiImplFactory(d0.b.c_2<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override // d0.b.c_2
    public Object get() {
        // Each call builds a separate FacilitiesApiImpl from the current retrofit value.
        FacilitiesApiImpl obj = new FacilitiesApiImpl(this.retrofitProvider.get());
        return obj;
    }

}
