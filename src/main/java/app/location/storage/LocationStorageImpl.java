/*
 * Keeps each location as a JSON string in the PreferenceStore under its own key, with the
 * home-selected flag under a third key. A private Gson writes the JSON on save and readLocation
 * parses it back, so saved and read data share one UserLocation shape. clear removes only the two
 * location keys and leaves the flag as it was.
 */
package app.location.storage;

import timber.log.Timber;

import com.google.gson.internal.Primitives;
import com.google.gson.JsonParseException;

import com.google.gson.Gson;

import app.extensions.ExtensionsKt;
import app.preferences.store.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import javax.inject.Inject;

public final class LocationStorageImpl implements LocationStorage {
  @NotNull
  public final PreferenceStore preferencesRepository;

  @NotNull
  public final Gson gson;

  @Inject
  public LocationStorageImpl(@NotNull PreferenceStore preferencesRepository) {
    Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
    this.preferencesRepository = preferencesRepository;
    // Uses a default Gson of its own rather than an injected one, so stored JSON follows default
    // Gson settings.
    this.gson = new Gson();
  }

  @Override
  public void setHomeLocationSelected(boolean selected) {
    this.preferencesRepository.putBoolean("KEY_HOME_LOCATION_SELECTED", selected);
  }

  @Override
  @Nullable
  public UserLocation getUserHomeLocation() {
    return this.readLocation("KEY_USER_HOME_LOCATION");
  }

  @Override
  public void clear() {
    // The selected flag is not among these keys, so it survives clear.
    this.preferencesRepository.removeKeys(new String[]{"KEY_USER_LOCATION", "KEY_USER_HOME_LOCATION"});
  }

  @Override
  public boolean isHomeLocationSelected(boolean defaultValue) {
    return this.preferencesRepository.getBoolean("KEY_HOME_LOCATION_SELECTED", defaultValue);
  }

  @Override
  @Nullable
  public UserLocation getUserLocation() {
    return this.readLocation("KEY_USER_LOCATION");
  }

  @Override
  public void saveUserHomeLocation(@NotNull UserLocation userLocation) {
    Intrinsics.checkNotNullParameter(userLocation, "userLocation");
    PreferenceStore preferences = this.preferencesRepository;
    // Overwrites any earlier value under the key; only the latest home location is kept.
    String json = this.gson.toJson(userLocation);
    Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(userLocation)");
    preferences.putString("KEY_USER_HOME_LOCATION", json);
  }

  @Override
  public void saveUserLocation(@NotNull UserLocation userLocation) {
    Intrinsics.checkNotNullParameter(userLocation, "userLocation");
    PreferenceStore preferences = this.preferencesRepository;
    String json = this.gson.toJson(userLocation);
    Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(userLocation)");
    preferences.putString("KEY_USER_LOCATION", json);
  }

  // Returns null when the stored JSON cannot be parsed
  public final UserLocation readLocation(String key) {
    // A missing key becomes the empty string. Gson returns null for empty input, and cast passes
    // null through, so an absent location yields null without logging anything.
    String json = this.preferencesRepository.getString(key, (String)null);
    if(json == null) {
      ExtensionsKt.defaultEmptyText(StringCompanionObject.INSTANCE);
      json = "";
    }

    try {
      Object parsed = this.gson.fromJson(json, UserLocation.class);
      // Primitives.wrap leaves a non-primitive class unchanged, so this is a checked cast to
      // UserLocation.
      return (UserLocation)Primitives.wrap(UserLocation.class).cast(parsed);
    } catch (JsonParseException exception) {
      Object[] args = new Object[0];
      // Malformed JSON lands here (JsonSyntaxException is a JsonParseException). The error is
      // logged with the class name as the message and the read returns null instead of throwing.
      Timber.e((Throwable)exception, "LocationStorageImpl", args);
      return null;
    }
  }
}
