package app.home.model;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import java.io.Serializable;
import java.util.List;

import app.ui.base.IntProvider;
import app.util.text.StringUtils;

/**
 * Identity is the id alone; name, description, image and tags play no part in equals or hashCode.
 */
public final class MiraTroDetail implements IntProvider, Serializable {
    @f
    public final String name;
    public final long id;
    @f
    public final String description;
    @g
    public final String imageUrl;
    @g
    public final List<String> tags;

    public MiraTroDetail(@f String name, long id, @f String description, @g String imageUrl, @g List<String> tags) {
        j.e(name, "name");
        j.e(description, "description");
        this.name = name;
        this.id = id;
        this.description = description;
        this.imageUrl = imageUrl;
        this.tags = tags;
    }

    @Override
    public boolean equals(@g Object other) {
        return other instanceof MiraTroDetail && this.id == ((MiraTroDetail) other).id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int, so distinct ids can share a hash: 1 and 1L<<32 both
        // hash to 1, and equals still tells them apart.
        return Long.hashCode(this.id);
    }

    @Override
    @f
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
