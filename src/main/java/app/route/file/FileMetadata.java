package app.route.file;

import app.cache.path.PathProvider;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

/**
 * Value type pairing a file name with a path provider. Equality and hash use both fields, so equal
 * pairs can be map or set keys.
 */
public final class FileMetadata {

    @f
    public final String name;
    @f
    public final PathProvider path;

    public FileMetadata(@f String name, @f PathProvider path) {
        j.e(name, "name");
        j.e(path, "path");
        this.name = name;
        this.path = path;
    }


    @Override
    public boolean equals(@g Object other) {
        if (this != other) {
            return other instanceof FileMetadata && j.a(name, ((FileMetadata) other).name) && j.a(path, ((FileMetadata) other).path);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String string = name;
        // For example, a name hash of 2 and a path hash of 5 give 2 * 31 + 5 = 67.
        int n = ((string != null ? string.hashCode() : 0) * 31);
        PathProvider pathProvider = path;
        return n + (pathProvider != null ? pathProvider.hashCode() : 0);
    }

    @Override
    @f
    public String toString() {
        return "FileMetadata(name=" + name + ", path=" + path + ")";
    }
}
