/*
 * StreamSourceFactory that turns a URI string into a ContentUriStreamable bound to the injected
 * Context. The URI is opened through the content resolver only when stream() is called.
 */
package app.streaming;

import android.content.Context;
import android.net.Uri;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.stream.source.StreamSource;
import app.stream.source.StreamSourceFactory;

public final class ContentStreamableFactory implements StreamSourceFactory {
    @NotNull
    public final Context context;

    @Inject
    public ContentStreamableFactory(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    @NotNull
    public StreamSource open(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "uri");
        // Uri.parse does not validate its input, so a malformed string fails only later, when the
        // stream is opened.
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(uri)");
        return new ContentUriStreamable(this.context, parse);
    }
}
