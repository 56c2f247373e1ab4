/*
 * Gson model of a token reply: the serialized names bind accessToken, expiresIn, extExpiresIn,
 * refreshToken and tokenType from the JSON. Only the two tokens have getters. Equality, hashing
 * and toString all cover the five fields, so two responses are equal only when every value
 * matches.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import app.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TokenResponse {
    @SerializedName("accessToken")
    @NotNull
    private String accessToken;
    @SerializedName("expiresIn")
    private long expiresIn;
    @SerializedName("extExpiresIn")
    private long extExpiresIn;
    @SerializedName("refreshToken")
    @NotNull
    private String refreshToken;
    @SerializedName("tokenType")
    @NotNull
    private String tokenType;

    @NotNull
    public final String getAccessToken() {
        return this.accessToken;
    }

    @NotNull
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenResponse)) {
            return false;
        }
        TokenResponse tokenResponse = (TokenResponse) obj;
        // Strings are compared with Intrinsics.areEqual, which also accepts nulls, while the two
        // longs are compared directly with !=.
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

    @Override
    public int hashCode() {
        // The hash is built as a polynomial. Each field's hash is added to the running total, and
        // the total is multiplied by 31. tokenType is added last, with no final multiply.
        int hashCode = this.accessToken.hashCode() * 31;
        // Long.hashCode XORs the high 32 bits into the low 32 bits. For expiresIn = 3600 the high
        // half is zero, so this field adds exactly 3600 before the multiply.
        int hashCode2 = (Long.hashCode(this.expiresIn) + hashCode) * 31;
        int hashCode3 = (Long.hashCode(this.extExpiresIn) + hashCode2) * 31;
        int stringHashCode = StringUtils.hashStringAndMultiply(this.refreshToken, hashCode3, 31);
        return this.tokenType.hashCode() + stringHashCode;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces text in the form TokenResponse(accessToken=a, expiresIn=3600, extExpiresIn=0,
        // refreshToken=r, tokenType=t), closed by the ')' appended in the last call.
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
