package app.facilities;

import e0.n;
import e0.w0.v.j;
import e0.w0.v.k;

import h0.n0;

import k0.a0_2;
import k0.b0_2;

import app.di.ApplicationScope;

/**
 * Implements FacilitiesApi by forwarding each call to a second FacilitiesApi obtained from the
 * injected retrofit field.
 */
public final class FacilitiesApiImpl implements FacilitiesApi {
    @j0.d.a.f
    public final b0_2 retrofit;
    @j0.d.a.f
    public final n api$delegate;

    @d0.b.a
    public FacilitiesApiImpl(@ApplicationScope @j0.d.a.f b0_2 retrofit) {
        j.e(retrofit, "retrofit");
        this.retrofit = retrofit;
        this.api$delegate = c0.d.a.a.d0(new ApiInitializer());
    }

    private final FacilitiesApi getApi() {
        return (FacilitiesApi)this.api$delegate.getValue();
    }

    @j0.d.a.g
    @Override
    public Object searchFacilities(@j0.d.a.f FacilitiesRequestBody requestBody, @j0.d.a.f e0.r0.d<? super a0_2<n0>> $completion) {
        return this.getApi().searchFacilities(requestBody, $completion);
    }

    // creates the API client lazily on first use
    final class ApiInitializer extends k implements e0.w0.u.a {

        ApiInitializer() {
            super(0);
        }

        @Override
        public Object c() {
            Object object = retrofit.b(FacilitiesApi.class);
            // The cast fails if the returned object is not a FacilitiesApi.
            return (FacilitiesApi) object;
        }

    }
}
