/*
 * StreamSource for an Android content URI. Each stream() call opens a new InputStream from the
 * Context's ContentResolver, and the caller is responsible for closing it.
 */
package app.streaming;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.FileNotFoundException;
import java.io.InputStream;

import app.stream.source.StreamSource;

public final class ContentUriStreamable implements StreamSource {
    @NotNull
    public final Context context;
    @NotNull
    public final Uri uri;

    public ContentUriStreamable(@NotNull Context context2, @NotNull Uri uri2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(uri2, "uri");
        this.context = context2;
        this.uri = uri2;
    }

    @Override
    @NotNull
    public InputStream stream() throws FileNotFoundException {
        InputStream openInputStream = this.context.getContentResolver().openInputStream(this.uri);
        // openInputStream can return null as well as throwing FileNotFoundException for a missing
        // target. checkNotNull turns a null result into an exception, so callers never receive
        // null.
        Intrinsics.checkNotNull(openInputStream);
        Intrinsics.checkNotNullExpressionValue(openInputStream, "context.contentResolver.openInputStream(uri)!!");
        return openInputStream;
    }
}
