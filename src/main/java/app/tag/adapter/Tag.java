package app.tag.adapter;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import app.util.text.StringUtils;

/**
 * Value object identified by both name and count.
 */
public final class Tag {
    @f
    public final String name;
    public final int count;

    public Tag(@f String name, int count) {
        j.e(name, "name");
        this.name = name;
        this.count = count;
    }

    @Override
    public boolean equals(@g Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tag)) {
            return false;
        }
        Tag tag = (Tag) obj;
        // Checks both name and count.
        if (!j.a(this.name, tag.name)) {
            return false;
        }
        if (this.count != tag.count) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: name "a" (hash 97) with count 2 gives 97 * 31 + 2 = 3009.
        return (this.name.hashCode() * 31) + this.count;
    }

    @Override
    @f
    public String toString() {
        StringBuilder newBuilderWith = StringUtils.newBuilderWith("Tag(name=");
        newBuilderWith.append(this.name);
        newBuilderWith.append(", count=");
        return StringUtils.appendIntCharToString(newBuilderWith, this.count, ')');
    }
}
