package uk.co.norralio.getoutside.core.interactor.user;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

/**
 * The user's profile and activities.
 */
public final class UserAccountResponse implements Serializable {

  /**
   * No code in this class assigns these fields, so all of them must be filled before equals,
   * hashCode or the getters are relied on.
   */
  @SerializedName("userId")
  @j0.d.a.NotNull
  private String userId;
  @SerializedName("communicationChannels")
  @j0.d.a.NotNull
  private List<CommunicationChannel> communicationChannels;
  @SerializedName("authored")
  @j0.d.a.NotNull
  private UserActivities authored;
  @SerializedName("bookmarks")
  @j0.d.a.NotNull
  private UserActivities bookmarks;
  @SerializedName("invitations")
  @j0.d.a.NotNull
  private UserActivities invitations;

  /**
   * Compares every field. List equality depends on order, so the same channels in another order
   * make two responses unequal.
   */
  @Override
  public boolean equals(@j0.d.a.Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof UserAccountResponse)) return false;
    UserAccountResponse otherUserAccountResponse = (UserAccountResponse) other;
    if (!Intrinsics.areEqual(userId, otherUserAccountResponse.userId)) return false;
    if (!Intrinsics.areEqual(communicationChannels, otherUserAccountResponse.communicationChannels)) return false;
    if (!Intrinsics.areEqual(authored, otherUserAccountResponse.authored)) return false;
    if (!Intrinsics.areEqual(bookmarks, otherUserAccountResponse.bookmarks)) return false;
    if (!Intrinsics.areEqual(invitations, otherUserAccountResponse.invitations)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Dereferences every field, so any field that is still null throws here, although equals would
    // accept it.
    int result = userId.hashCode();
    result = 31 * result + communicationChannels.hashCode();
    result = 31 * result + authored.hashCode();
    result = 31 * result + bookmarks.hashCode();
    result = 31 * result + invitations.hashCode();
    return result;
  }

  @j0.d.a.NotNull
  @Override
  public String toString() {
    return "UserAccountResponse("
        + "userId=" + userId + ", "
        + "communicationChannels=" + communicationChannels + ", "
        + "authored=" + authored + ", "
        + "bookmarks=" + bookmarks + ", "
        + "invitations=" + invitations + ')';
  }

  @j0.d.a.NotNull
  public final String getUserId() {
    return userId;
  }

  @j0.d.a.NotNull
  public final UserActivities getAuthored() {
    return authored;
  }

  @j0.d.a.NotNull
  public final UserActivities getBookmarks() {
    return bookmarks;
  }
}
