package app.facilities;

import e0.n;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

import app.di.ApplicationScope;

/**
 * Implements FacilitiesApi by forwarding each call to a second FacilitiesApi obtained from the
 * injected retrofit field.
 */
public final class FacilitiesApiImpl implements FacilitiesApi {
    @j0.d.a.f
    public final Retrofit retrofit;
    @j0.d.a.f
    public final n api$delegate;

    @d0.b.a
    public FacilitiesApiImpl(@ApplicationScope @j0.d.a.f Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        this.retrofit = retrofit;
        this.api$delegate = c0.d.a.a.d0(new ApiInitializer());
    }

    private final FacilitiesApi getApi() {
        return (FacilitiesApi)this.api$delegate.getValue();
    }

    @j0.d.a.g
    @Override
    public Object searchFacilities(@j0.d.a.f FacilitiesRequestBody requestBody, @j0.d.a.f e0.r0.d<? super Response<ResponseBody>> $completion) {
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
