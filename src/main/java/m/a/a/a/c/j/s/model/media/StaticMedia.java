/*
 * Gson-filled description of a static media item with an id, a Media payload and a kind.
 * getShortcutType turns the id into one of the StaticMediaSection singletons by exact,
 * case-sensitive match against the same id strings those sections carry, and gives null for any
 * other id. The type field plays no part in that mapping, only in equals, hashCode and toString.
 */
package m.a.a.a.c.j.s.model.media;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.event.dto.Media;
import com.google.gson.annotations.SerializedName;

public final class StaticMedia {
    @SerializedName("id")
    @NotNull
    private String id;
    @SerializedName("media")
    @NotNull
    private Media media;
    @SerializedName("type")
    @NotNull
    private StaticMediaKind type;

    @NotNull
    public final Media getMedia() {
        return this.media;
    }

    @Nullable
    public final StaticMediaSection getShortcutType() {
        String str = this.id;
        StaticMediaSection staticMediaSection = null;
        // The first matching branch wins. For id shortcut_routes the result is
        // RoutesShortcut.INSTANCE, while shortcut_Routes or a null id leave the result null.
        if (Intrinsics.areEqual(str, "shortcut_events")) {
            staticMediaSection = StaticMediaSection.EventsShortcut.INSTANCE;
        } else if (Intrinsics.areEqual(str, "shortcut_places")) {
            staticMediaSection = StaticMediaSection.PlacesShortcut.INSTANCE;
        } else if (Intrinsics.areEqual(str, "shortcut_routes")) {
            staticMediaSection = StaticMediaSection.RoutesShortcut.INSTANCE;
        } else if (Intrinsics.areEqual(str, "shortcut_ideas")) {
            staticMediaSection = StaticMediaSection.IdeasShortcut.INSTANCE;
        } else if (Intrinsics.areEqual(str, "shortcut_inspire")) {
            staticMediaSection = StaticMediaSection.InspireShortcut.INSTANCE;
        } else if (Intrinsics.areEqual(str, "shortcut_all_nearby")) {
            staticMediaSection = StaticMediaSection.AllNearbyShortcut.INSTANCE;
        } else if (Intrinsics.areEqual(str, "header_explore_top")) {
            staticMediaSection = StaticMediaSection.ExploreTopHeaderShortcut.INSTANCE;
        }
        return staticMediaSection;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StaticMedia)) {
            return false;
        }
        StaticMedia staticMedia = (StaticMedia) o;
        // id and media use Intrinsics.areEqual, which treats two nulls as equal; type is compared
        // by reference, which is enough for an enum.
        return Intrinsics.areEqual(this.id, staticMedia.id) && Intrinsics.areEqual(this.media, staticMedia.media) && this.type == staticMedia.type;
    }

    @Override
    public int hashCode() {
        return ((((this.id.hashCode() * 31) + this.media.hashCode()) * 31) + this.type.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("StaticMedia(id=").append(this.id).append(", media=").append(this.media).append(", type=").append(this.type).append(')').toString();
    }
}
