/*
 * Serializable model of one entry with a name, numeric id, description, optional image URL and
 * optional tags. As with DetailedItem, identity is the id alone, and getSize reports the same
 * single view type for every instance.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.List;

import app.ui.base.IntProvider;
import app.util.text.StringUtils;

public final class MiraTroDetail implements IntProvider, Serializable {
    @NotNull
    public final String name;
    public final long id;
    @NotNull
    public final String description;
    @Nullable
    public final String imageUrl;
    @Nullable
    public final List<String> tags;

    /**
     * name and description must be non-null; imageUrl and tags may be null and are kept as given.
     */
    public MiraTroDetail(@NotNull String name, long id, @NotNull String description, @Nullable String imageUrl, @Nullable List<String> tags) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.id = id;
        this.description = description;
        this.imageUrl = imageUrl;
        this.tags = tags;
    }

    /** Things to do have a single kind of cell, so they all share one view type. */
    public static final int VIEW_TYPE = 1;

    @Override
    public int getSize() {
        return VIEW_TYPE;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal to any MiraTroDetail with the same id, whatever its name, description or tags.
        return other instanceof MiraTroDetail && this.id == ((MiraTroDetail) other).id;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int as id ^ (id >>> 32), so id 5 hashes to 5.
        // Equal ids always give equal hashes, as equals requires.
        return Long.hashCode(this.id);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder o = StringUtils.newBuilder("MiraTroDetail(name=");
        o.append(this.name);
        o.append(", id=");
        o.append(this.id);
        o.append(", description=");
        o.append(this.description);
        o.append(", imageUrl=");
        o.append(this.imageUrl);
        o.append(", tags=");
        return StringUtils.appendAndClose(o, this.tags, ')');
    }
}
