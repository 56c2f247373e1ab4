/*
 * Immutable request value holding a list of media ids and a list of static media kinds, with
 * equality, hash and text form taken from both lists. The constructor takes a bitmask that can
 * swap either list for an empty one, which is how the no-argument form builds a request with
 * nothing in either list.
 */
package app.media.params;

import m.a.a.a.c.j.s.model.media.StaticMediaKind;
import app.util.text.StringUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class GetStaticMediaParams {

    @NotNull
    public final List<String> mediaIds;

    @NotNull
    public final List<StaticMediaKind> mediaTypes;

    @Override
    @NotNull
    public String toString() {
        return StringUtils.appendObjectCharToString(StringUtils.newBuilderWith("GetStaticMediaParams(mediaIds=").append(mediaIds).append(", mediaTypes="), mediaTypes, ')');
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes in field order, 31 * ids hash + types hash, so equal lists
        // give equal hashes as equals requires.
        int result = 0;
        result = result * 31 + mediaIds.hashCode();
        result = result * 31 + mediaTypes.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof GetStaticMediaParams)) return false;
        GetStaticMediaParams oth = (GetStaticMediaParams) other;

        if (!Intrinsics.areEqual(this.mediaIds, oth.mediaIds)) return false;
        if (!Intrinsics.areEqual(this.mediaTypes, oth.mediaTypes)) return false;
        return true;
    }

    // Each set bit of defaultsMask replaces the matching argument with an empty list
    public GetStaticMediaParams(List mediaIds, List mediaTypes, int defaultsMask) {
        List ids;
        // Bit 1 selects the ids default and bit 2 the types default; for example, mask 2 keeps the
        // given ids and empties only the types.
        if ((defaultsMask & 1) != 0) {
            ids = CollectionsKt.emptyList();
        } else {
            ids = mediaIds;
        }
        if ((defaultsMask & 2) != 0) {
            mediaTypes = CollectionsKt.emptyList();
        }
        // The null checks run after the defaults are applied, so a null argument passes only when
        // its mask bit is set.
        Intrinsics.checkNotNullParameter(ids, "mediaIds");
        Intrinsics.checkNotNullParameter(mediaTypes, "mediaTypes");
        this.mediaIds = ids;
        this.mediaTypes = mediaTypes;
    }

    public GetStaticMediaParams() {
        // Mask 3 sets both bits, so both nulls are replaced by empty lists before the checks.
        this(null, null, 3);
    }

}
