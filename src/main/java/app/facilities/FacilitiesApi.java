package app.facilities;

import e0.p;

import h0.n0;

import k0.a0_2;
import k0.i0.k;
import k0.i0.o;

@p
public interface FacilitiesApi {

    /**
     * Declares a JSON Content-Type header; the result arrives through the continuation.
     */
    @j0.d.a.g
    @k({ "Content-Type: application/json" })
    @o("facility-api/v1/facilities/search")
    Object searchFacilities(@k0.i0.a @j0.d.a.f FacilitiesRequestBody requestBody, @j0.d.a.f e0.r0.d<? super a0_2<n0>> continuation);
}
