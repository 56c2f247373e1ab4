/*
 * Builds OkHttp request bodies for the upload calls. toFilePart reads a whole InputStream into
 * memory and wraps the bytes as the multipart form field "file", with the given filename and
 * parsed MIME type. toTextRequestBody encodes a string as a text/plain body.
 */
package app.media.upload;

import com.google.gson.Gson;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;

import app.util.io.StreamUtils;

public final class MediaRequestBodyFactory {

    public final Gson gson;

    public MediaRequestBodyFactory(@NotNull Gson gson2) {
        Intrinsics.checkParameterIsNotNull(gson2, "gson");
        this.gson = gson2;
    }

    @NotNull
    public final MultipartBody.Part toFilePart(@NotNull InputStream inputStream, @NotNull String str, @Nullable String str2) {
        try {
            Intrinsics.checkParameterIsNotNull(inputStream, "inputStream");
            Intrinsics.checkParameterIsNotNull(str, "mimeType");
            RequestBody.Companion requestBodyCompanion = RequestBody.Companion;
            Intrinsics.checkNotNullParameter(inputStream, "$this$readBytes");
            // The buffer starts at 8192 bytes or at the stream's available() estimate, whichever
            // is larger, and the stream is then copied into it in 8192-byte chunks.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
            StreamUtils.copyTo(inputStream, buffer, 8192);
            byte[] bytes = buffer.toByteArray();
            Intrinsics.checkNotNullExpressionValue(bytes, "buffer.toByteArray()");
            MediaType.Companion mediaTypeCompanion = MediaType.Companion;
            // MediaType.parse returns null for a string it cannot parse, and the body then has no
            // content type. A null str2 leaves the part without a filename.
            return MultipartBody.Part.createFormData("file", str2, requestBodyCompanion.create(bytes, MediaType.parse(str)));
        } catch (Throwable throwable) {
            // Any failure, including a checked IOException from reading, reaches the caller
            // unchanged through rethrow.
            throw rethrow(throwable);
        }
    }


    @NotNull
    public final RequestBody toTextRequestBody(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "fileName");
        MediaType mediaType = MediaType.parse("text/plain");
        Intrinsics.checkNotNullParameter(str, "$this$toRequestBody");
        Charset charset = Charsets.UTF_8;
        // If the parsed type has no charset, it is parsed again with "; charset=utf-8" added and
        // the bytes stay UTF-8. Otherwise the type's own charset encodes the string. Plain
        // "text/plain" takes the first branch and becomes "text/plain; charset=utf-8".
        if (mediaType != null) {
            Charset mediaTypeCharset = mediaType.charset(null);
            if (mediaTypeCharset == null) {
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            } else {
                charset = mediaTypeCharset;
            }
        }
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        Intrinsics.checkNotNullParameter(bytes, "$this$toRequestBody");
        // Offset 0 and count bytes.length always lie inside the array, so this check passes for
        // any string, including an empty one.
        Util.checkOffsetAndCount((long) bytes.length, 0, (long) bytes.length);
        return RequestBody.create(bytes, mediaType, 0, bytes.length);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
