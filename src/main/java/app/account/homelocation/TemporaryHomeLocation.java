/*
 * Holds a home location as Gson reads it: a SearchPoint under "location" and an optional Address
 * under "address". The Address holds three optional strings. The fields are non-final and have no
 * setters in this class, so Gson can fill them reflectively. Equality and hashing cover both
 * fields, with a null address counted as hash 0.
 */
package app.account.homelocation;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.search.SearchPoint;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Home location with an optional address
 */
public final class TemporaryHomeLocation {
  /**
   * Marked NotNull, but Gson does not check annotations. hashCode and equals assume the JSON
   * supplied this field.
   */
  @SerializedName("location")
  @NotNull
  private SearchPoint location;

  @SerializedName("address")
  @Nullable
  private Address address;

  @Nullable
  public final Address getAddress() {
    return this.address;
  }

  @NotNull
  public final SearchPoint getLocation() {
    return this.location;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof TemporaryHomeLocation)) {
      return false;
    }
    TemporaryHomeLocation otherItem = (TemporaryHomeLocation)other;
    // Compares address first; a null-safe compare makes two absent addresses equal.
    if(!Intrinsics.areEqual(this.address, otherItem.address)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.location, otherItem.location)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Address address = this.address;
    // The address hash (0 when absent) times 31, plus the location hash. With no address the
    // result is just location.hashCode().
    int result = (address == null ? 0 : address.hashCode()) * 31;
    return this.location.hashCode() + result;
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("TemporaryHomeLocation(address=").append(this.address).append(", location=").append(this.location).append(')').toString();
  }

  /**
   * Address parts of the home location, each of which may be missing
   */
  public static final class Address {
    /**
     * All three parts may be absent in the JSON, and each stays null when missing.
     */
    @SerializedName("county")
    @Nullable
    private String county;

    @SerializedName("district")
    @Nullable
    private String district;

    @SerializedName("name")
    @Nullable
    private String name;

    @Override
    public boolean equals(@Nullable Object other) {
      if(this == other) {
        return true;
      }
      if(!(other instanceof Address)) {
        return false;
      }
      Address otherItem = (Address)other;
      // Every part is compared null-safely, so two addresses with all parts missing are equal.
      if(!Intrinsics.areEqual(this.county, otherItem.county)) {
        return false;
      }
      if(!Intrinsics.areEqual(this.district, otherItem.district)) {
        return false;
      }
      if(!Intrinsics.areEqual(this.name, otherItem.name)) {
        return false;
      }
      return true;
    }

    @Nullable
    public final String getCounty() {
      return this.county;
    }

    @Nullable
    public final String getDistrict() {
      return this.district;
    }

    @Nullable
    public final String getName() {
      return this.name;
    }

    @Override
    public int hashCode() {
      String value = this.county;
      // Builds ((county * 31 + district) * 31) + name, with null parts counting as 0. For example,
      // county "a" (hash 97) with the other parts null gives (97 * 31 + 0) * 31 + 0 = 93217, and
      // all parts null give 0.
      int result = value != null ? value.hashCode() : 0;
      value = this.district;
      result = (result * 31 + (value != null ? value.hashCode() : 0)) * 31;
      value = this.name;
      result += value != null ? value.hashCode() : 0;
      return result;
    }

    @Override
    @NotNull
    public String toString() {
      return new StringBuilder("Address(county=").append(this.county).append(", district=").append(this.district).append(", name=").append(this.name).append(')').toString();
    }
  }
}
