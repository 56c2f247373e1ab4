package app.auth;

import e0.p;

import h0.n0;

import k0.a0_2;
import k0.i0.k;
import k0.i0.o;
import k0.i0.t;

import app.login.UserRequest;
import app.login.UserResponse;
import app.passwordreminder.PasswordReminderRequest;

/**
 * Every call except getProfileJwt sends the API key in an Apikey header.
 */
@p
public interface AuthApi {
    @k("Content-Type: application/json")
    @o("oauth/resetPassword")
    @j0.d.a.g
    Object resetPassword(@k0.i0.i("Apikey") @j0.d.a.f String apiKey, @k0.i0.a @j0.d.a.f PasswordReminderRequest passwordReminderRequest, @j0.d.a.f e0.r0.d<? super a0_2<n0>> continuation);

    /**
     * Username and password go as the "username" and "password" parameters, with a form-encoded
     * content type and an emailValidation header.
     */
    @k({"Content-Type: application/x-www-form-urlencoded", "emailValidation: true"})
    @o("oauth/authenticate")
    @j0.d.a.g
    Object authenticate(@k0.i0.i("Apikey") @j0.d.a.f String apiKey, @t("username") @j0.d.a.f String username, @t("password") @j0.d.a.f String password, @j0.d.a.f e0.r0.d<? super a0_2<n0>> continuation);

    @k("Content-Type: application/json")
    @o("oauth/register")
    @j0.d.a.g
    Object register(@k0.i0.i("Apikey") @j0.d.a.f String apiKey, @k0.i0.a @j0.d.a.f UserRequest userRequest, @j0.d.a.f e0.r0.d<? super a0_2<n0>> continuation);

    /**
     * A GET that carries an Authorization value instead of the API key. The caller supplies the
     * whole header value.
     */
    @k0.i0.f("oauth/me/profile/jwt")
    @j0.d.a.g
    Object getProfileJwt(@k0.i0.i("Authorization") @j0.d.a.f String authorization, @j0.d.a.f e0.r0.d<? super a0_2<UserResponse>> continuation);
}
