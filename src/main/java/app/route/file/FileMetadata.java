/*
 * Value object naming a file by a string name plus the PathProvider that locates it, with
 * equality, hash and string form built from both fields.
 */
package app.route.file;

import app.cache.path.PathProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileMetadata {

    @NotNull
    public final String name;
    @NotNull
    public final PathProvider path;

    public FileMetadata(@NotNull String name, @NotNull PathProvider path) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.name = name;
        this.path = path;
    }


    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference short-circuits to true; otherwise both name and path must be equal,
        // and a null or non-FileMetadata argument gives false.
        if (this != other) {
            return other instanceof FileMetadata && Intrinsics.areEqual(name, ((FileMetadata) other).name) && Intrinsics.areEqual(path, ((FileMetadata) other).path);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String string = name;
        // The null branches cannot trigger because the constructor rejects null; the hash is 31
        // times the name hash plus the path hash.
        int n = ((string != null ? string.hashCode() : 0) * 31);
        PathProvider pathProvider = path;
        return n + (pathProvider != null ? pathProvider.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "FileMetadata(name=" + name + ", path=" + path + ")";
    }
}
