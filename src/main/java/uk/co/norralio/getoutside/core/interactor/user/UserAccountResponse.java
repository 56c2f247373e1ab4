/*
 * A user's account as Gson reads it from JSON: the user ID, the communication channels, and three
 * UserActivities groups for authored, bookmarked and invited activities. Equality, hashing and
 * toString cover all five fields and delegate to List and UserActivities, so two responses match
 * only when every nested list matches element by element.
 */
package uk.co.norralio.getoutside.core.interactor.user;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The user's profile and activities.
 */
public final class UserAccountResponse implements Serializable {

  /**
   * Gson fills every field by reflection; the class has no constructor or setters.
   */
  @SerializedName("userId")
  @NotNull
  private String userId;
  @SerializedName("communicationChannels")
  @NotNull
  private List<CommunicationChannel> communicationChannels;
  @SerializedName("authored")
  @NotNull
  private UserActivities authored;
  @SerializedName("bookmarks")
  @NotNull
  private UserActivities bookmarks;
  @SerializedName("invitations")
  @NotNull
  private UserActivities invitations;

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof UserAccountResponse)) return false;
    UserAccountResponse otherUserAccountResponse = (UserAccountResponse) other;
    if (!Intrinsics.areEqual(userId, otherUserAccountResponse.userId)) return false;
    // List equality is ordered, so the same channels in a different order make the responses
    // unequal.
    if (!Intrinsics.areEqual(communicationChannels, otherUserAccountResponse.communicationChannels)) return false;
    if (!Intrinsics.areEqual(authored, otherUserAccountResponse.authored)) return false;
    if (!Intrinsics.areEqual(bookmarks, otherUserAccountResponse.bookmarks)) return false;
    if (!Intrinsics.areEqual(invitations, otherUserAccountResponse.invitations)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with the 31 multiplier, covering the same fields that
    // equals compares.
    int result = userId.hashCode();
    result = 31 * result + communicationChannels.hashCode();
    result = 31 * result + authored.hashCode();
    result = 31 * result + bookmarks.hashCode();
    result = 31 * result + invitations.hashCode();
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    return "UserAccountResponse("
        + "userId=" + userId + ", "
        + "communicationChannels=" + communicationChannels + ", "
        + "authored=" + authored + ", "
        + "bookmarks=" + bookmarks + ", "
        + "invitations=" + invitations + ')';
  }

  /**
   * Only the user ID and the authored and bookmarked groups have getters; channels and invitations
   * are reachable only through equals, hashCode and toString.
   */
  @NotNull
  public final String getUserId() {
    return userId;
  }

  @NotNull
  public final UserActivities getAuthored() {
    return authored;
  }

  @NotNull
  public final UserActivities getBookmarks() {
    return bookmarks;
  }
}
