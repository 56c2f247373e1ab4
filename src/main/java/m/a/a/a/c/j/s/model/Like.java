package m.a.a.a.c.j.s.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields have only getters here and cannot be changed through this class.
 */
public final class Like {
    @a0.d.g.q.c_2("likeCounter")
    private int likeCounter;
    @a0.d.g.q.c_2("likedByMe")
    private boolean likedByMe;
    @a0.d.g.q.c_2("mediaId")
    @j0.d.a.f
    private String mediaId;

    public final int getLikeCounter() {
        return this.likeCounter;
    }

    public final boolean getLikedByMe() {
        return this.likedByMe;
    }

    @j0.d.a.f
    public final String getMediaId() {
        return this.mediaId;
    }

    /**
     * The counter and likedByMe are part of equality. Two snapshots of the same media with
     * different counts are not equal.
     */
    @Override
    public boolean equals(@j0.d.a.g Object other) {
        if (this != other) {
            if (!(other instanceof Like)) {
                return false;
            }
            Like like = (Like) other;
            if (!(this.likeCounter == like.likeCounter && this.likedByMe == like.likedByMe && Intrinsics.areEqual(this.mediaId, like.mediaId))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.likeCounter * 31;
        boolean z = this.likedByMe;
        if (z) {
            z = true;
        }
        // likedByMe adds 1 or 0. With counter 2 and liked true: (2*31 + 1)*31 = 1953, plus
        // mediaId's hash. A null mediaId throws here.
        return ((i + (z ? 1 : 0)) * 31) + this.mediaId.hashCode();
    }

    @Override
    @j0.d.a.f
    public String toString() {
        return new StringBuilder("Like(likeCounter=").append(this.likeCounter).append(", likedByMe=").append(this.likedByMe).append(", mediaId=").append(this.mediaId).append(')').toString();
    }
}
