/*
 * One way of reaching the user, as Gson reads it from JSON, compared by value so two channels
 * match only when type, preferred flag and value all agree.
 */
package uk.co.norralio.getoutside.core.interactor.user;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each possible way to communicate with the user.
 */
public final class CommunicationChannel implements Serializable {

  /**
   * Gson sets these private fields by reflection, since the class has no constructor or setters;
   * outside code sees them only through equals, hashCode and toString.
   */
  @SerializedName("type")
  private boolean type;
  @SerializedName("preferred")
  private boolean preferred;
  @SerializedName("value")
  @NotNull
  private String value;

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof CommunicationChannel)) return false;
    CommunicationChannel otherCommunicationChannel = (CommunicationChannel) other;
    if (preferred != otherCommunicationChannel.preferred) return false;
    if (type != otherCommunicationChannel.type) return false;
    if (!Intrinsics.areEqual(value, otherCommunicationChannel.value)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds preferred, type and value in that order with the usual 31 multiplier, each flag
    // counting as 1 or 0.
    int result = preferred ? 1 : 0;
    result = 31 * result + (type ? 1 : 0);
    result = 31 * result + value.hashCode();
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    return "CommunicationChannel("
        + "preferred=" + preferred + ", "
        + "type=" + type + ", "
        + "value=" + value + ')';
  }
}
