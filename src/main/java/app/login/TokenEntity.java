/*
 * Gson-mapped token payload with five fields. Only the access and refresh tokens have getters,
 * while equality, hashing and text form cover all five.
 */
package app.login;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * There are no setters or constructor here; Gson fills the non-final fields by reflection, using
 * the JSON names given in SerializedName.
 */
public final class TokenEntity {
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
        return accessToken;
    }

    @NotNull
    public final String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof matches only TokenEntity. Strings compare through
        // areEqual, which accepts null, and the two longs compare by value.
        if (!(o instanceof TokenEntity)) {
            return false;
        }
        TokenEntity other = (TokenEntity) o;
        if (!Intrinsics.areEqual(accessToken, other.accessToken)) {
            return false;
        }
        if (expiresIn != other.expiresIn) {
            return false;
        }
        if (extExpiresIn != other.extExpiresIn) {
            return false;
        }
        if (!Intrinsics.areEqual(refreshToken, other.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(tokenType, other.tokenType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in declaration order, multiplying by 31 between each.
        // Long.hashCode XORs the high and low halves, so an expiresIn of 3600 contributes 3600.
        // Every string field must be non-null here, as annotated.
        int result = accessToken.hashCode() * 31;
        result = (Long.hashCode(expiresIn) + result) * 31;
        result = (Long.hashCode(extExpiresIn) + result) * 31;
        result = (refreshToken.hashCode() + result) * 31;
        return tokenType.hashCode() + result;
    }

    @Override
    @NotNull
    public String toString() {
        return "TokenEntity(accessToken=" + accessToken + ", expiresIn=" + expiresIn
                + ", extExpiresIn=" + extExpiresIn + ", refreshToken=" + refreshToken
                + ", tokenType=" + tokenType + ')';
    }
}
