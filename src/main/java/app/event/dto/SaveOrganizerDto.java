/*
 * Carries a single display name that Gson writes under the key "displayName", fixed once at
 * construction.
 */
package app.event.dto;

import app.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SaveOrganizerDto {
  @SerializedName("displayName") @NotNull private final String displayName;

  public SaveOrganizerDto(@NotNull String displayName) {
    // The name is stored as given, without trimming or length checks.
    this.displayName = displayName;
  }

  @Override public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof SaveOrganizerDto)) return false;
    SaveOrganizerDto other = (SaveOrganizerDto) o;
    if (!Intrinsics.areEqual(displayName, other.displayName)) return false;
    return true;
  }

  @Override public int hashCode() {
    // The hash is the name's String hash, so two objects with the same name share a hash as equals
    // requires.
    int result = displayName.hashCode();
    return result;
  }

  @Override public @NotNull String toString() {
    return StringUtils.appendStringCharToString(
        StringUtils.newBuilderWith("SaveOrganizerDto(displayName="), displayName, ')');
  }
}
