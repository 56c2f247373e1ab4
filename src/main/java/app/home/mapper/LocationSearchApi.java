/*
 * Declares the location search HTTP GET endpoint as a Retrofit interface. The Continuation
 * parameter makes it a Kotlin suspend call that yields the raw Response with its body.
 */
package app.home.mapper;

public abstract interface LocationSearchApi
{
  /**
   * Retrofit leaves null Query arguments out of the URL, so callers can omit any of the four
   * filters.
   */
  @org.jetbrains.annotations.Nullable()
  @retrofit2.http.GET(value = "location-search-api/v1/locations")
  public abstract java.lang.Object searchLocations(@org.jetbrains.annotations.Nullable()
  @retrofit2.http.Query(value = "searchPhrase")
  java.lang.String searchPhrase, @org.jetbrains.annotations.Nullable()
  @retrofit2.http.Query(value = "radius")
  java.lang.Integer radius, @org.jetbrains.annotations.Nullable()
  @retrofit2.http.Query(value = "point")
  java.lang.String point, @org.jetbrains.annotations.Nullable()
  @retrofit2.http.Query(value = "top")
  java.lang.Integer top, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super retrofit2.Response<okhttp3.ResponseBody>> continuation);
}
