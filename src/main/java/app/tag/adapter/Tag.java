/*
 * Value pairing a tag name with a count; TagAdapter shows each one as a row. Two tags are equal
 * only when both the name and the count match, and the hash combines both fields so it agrees with
 * equals.
 */
package app.tag.adapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;

public final class Tag {
    @NotNull
    public final String name;
    public final int count;

    public Tag(@NotNull String name, int count) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.count = count;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tag)) {
            return false;
        }
        Tag tag = (Tag) obj;
        if (!Intrinsics.areEqual(this.name, tag.name)) {
            return false;
        }
        if (this.count != tag.count) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: name "a" has String hash 97, so a count of 2 gives 97 * 31 + 2 = 3009. Int
        // overflow wraps silently.
        return (this.name.hashCode() * 31) + this.count;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder newBuilderWith = StringUtils.newBuilderWith("Tag(name=");
        newBuilderWith.append(this.name);
        newBuilderWith.append(", count=");
        // Produces text such as Tag(name=a, count=2).
        return StringUtils.appendIntCharToString(newBuilderWith, this.count, ')');
    }
}
