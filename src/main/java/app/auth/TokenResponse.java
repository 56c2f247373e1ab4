package app.auth;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.StringUtils;

/**
 * Only accessToken and refreshToken have getters. The expiry values are visible only through
 * equals, hashCode and toString.
 */
public final class TokenResponse {
    @a0.d.g.q.c_2("accessToken")
    @j0.d.a.f
    private String accessToken;
    @a0.d.g.q.c_2("expiresIn")
    private long expiresIn;
    @a0.d.g.q.c_2("extExpiresIn")
    private long extExpiresIn;
    @a0.d.g.q.c_2("refreshToken")
    @j0.d.a.f
    private String refreshToken;
    @a0.d.g.q.c_2("tokenType")
    @j0.d.a.f
    private String tokenType;

    @j0.d.a.f
    public final String getAccessToken() {
        return this.accessToken;
    }

    @j0.d.a.f
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    /**
     * Checks all five fields. The two expiry longs are compared by value.
     */
    @Override
    public boolean equals(@j0.d.a.g Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) obj;
        if (!Intrinsics.areEqual(this.accessToken, tokenResponse.accessToken)) {
            return false;
        }
        if (this.expiresIn != tokenResponse.expiresIn) {
            return false;
        }
        if (this.extExpiresIn != tokenResponse.extExpiresIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, tokenResponse.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenType, tokenResponse.tokenType)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode directly on accessToken and tokenType, so if either is null this throws
     * NullPointerException.
     */
    @Override
    public int hashCode() {
        int hashCode = this.accessToken.hashCode() * 31;
        int hashCode2 = (Long.hashCode(this.expiresIn) + hashCode) * 31;
        int hashCode3 = (Long.hashCode(this.extExpiresIn) + hashCode2) * 31;
        int stringHashCode = StringUtils.hashStringAndMultiply(this.refreshToken, hashCode3, 31);
        return this.tokenType.hashCode() + stringHashCode;
    }

    /**
     * The output contains accessToken and refreshToken verbatim.
     */
    @Override
    @j0.d.a.f
    public String toString() {
        StringBuilder newBuilderWith = StringUtils.newBuilderWith("TokenResponse(accessToken=");
        newBuilderWith.append(this.accessToken);
        newBuilderWith.append(", expiresIn=");
        newBuilderWith.append(this.expiresIn);
        newBuilderWith.append(", extExpiresIn=");
        newBuilderWith.append(this.extExpiresIn);
        newBuilderWith.append(", refreshToken=");
        newBuilderWith.append(this.refreshToken);
        newBuilderWith.append(", tokenType=");
        return StringUtils.appendStringCharToString(newBuilderWith, this.tokenType, ')');
    }
}
