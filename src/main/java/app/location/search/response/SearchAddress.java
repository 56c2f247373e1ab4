/*
 * Holds the address part of a location search result, which Gson fills from JSON through the
 * SerializedName keys on six nullable strings. Only city and county have getters, and
 * SearchResponseItem.getDisplayName reads them to build a result's label. equals, hashCode and
 * toString are value-based over all six fields.
 */
package app.location.search.response;

public final class SearchAddress {
    /**
     * There are no setters and no constructor arguments. Gson sets these fields by reflection, and
     * a key absent from the JSON leaves its field null.
     */
    @org.jetbrains.annotations.Nullable()
    @com.google.gson.annotations.SerializedName(value = "postCode")
    private java.lang.String postCode;
    @org.jetbrains.annotations.Nullable()
    @com.google.gson.annotations.SerializedName(value = "country")
    private java.lang.String country;
    @org.jetbrains.annotations.Nullable()
    @com.google.gson.annotations.SerializedName(value = "city")
    private java.lang.String city;
    @org.jetbrains.annotations.Nullable()
    @com.google.gson.annotations.SerializedName(value = "county")
    private java.lang.String county;
    @org.jetbrains.annotations.Nullable()
    @com.google.gson.annotations.SerializedName(value = "region")
    private java.lang.String region;
    @org.jetbrains.annotations.Nullable()
    @com.google.gson.annotations.SerializedName(value = "localAuthority")
    private java.lang.String localAuthority;
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getCity() {
        return city;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getCounty() {
        return county;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.location.search.response.SearchAddress)) {
            return false;
        }
        app.location.search.response.SearchAddress address = (app.location.search.response.SearchAddress) other;
        // Every field takes part, and areEqual treats two nulls as equal. Two addresses missing
        // the same keys, with matching remaining values, are therefore equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(postCode, address.postCode)
                && kotlin.jvm.internal.Intrinsics.areEqual(country, address.country)
                && kotlin.jvm.internal.Intrinsics.areEqual(city, address.city)
                && kotlin.jvm.internal.Intrinsics.areEqual(county, address.county)
                && kotlin.jvm.internal.Intrinsics.areEqual(region, address.region)
                && kotlin.jvm.internal.Intrinsics.areEqual(localAuthority, address.localAuthority);
    }
    
    @java.lang.Override()
    public int hashCode() {
        // A null field adds 0, and each step multiplies by 31 before adding the next field, so the
        // result depends on field order. For example, an address with only a postCode of "AB1"
        // hashes to "AB1".hashCode() times 31 to the fifth power.
        int result = postCode == null ? 0 : postCode.hashCode();
        result = result * 31 + (country == null ? 0 : country.hashCode());
        result = result * 31 + (city == null ? 0 : city.hashCode());
        result = result * 31 + (county == null ? 0 : county.hashCode());
        result = result * 31 + (region == null ? 0 : region.hashCode());
        return result * 31 + (localAuthority == null ? 0 : localAuthority.hashCode());
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // The printed label is LocationSearchAddress, and null fields appear as the text null.
        return "LocationSearchAddress(postCode=" + postCode + ", country=" + country + ", city=" + city
                + ", county=" + county + ", region=" + region + ", localAuthority=" + localAuthority + ")";
    }
}
