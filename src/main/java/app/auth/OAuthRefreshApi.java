package app.auth;

import e0.p;

import k0.a0_2;
import k0.i0.k;
import k0.i0.o;
import k0.i0.t;

@p
public interface OAuthRefreshApi {
    /**
     * Sends the token as the "refreshToken" parameter with a fixed JSON Content-Type header.
     */
    @k("Content-Type: application/json")
    @o("oauth/refreshToken")
    @j0.d.a.g
    Object refreshToken(@t("refreshToken") @j0.d.a.f String refreshToken, @j0.d.a.f e0.r0.d<? super a0_2<TokenResponse>> continuation);
}
