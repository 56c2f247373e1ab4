/*
 * Checks that a content Uri points to a decodable image of an allowed type and shape, returning
 * its MimeType or throwing a ValidationException subtype. validate opens the stream, derives the
 * MIME type from the file name's extension, then reads only the image bounds from that stream to
 * compute a long-to-short side ratio against the per-call MediaValidatorConfig. The two provider
 * fields carry no behaviour here.
 */
package app.media.validation;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import app.extensions.ExtensionsKt;
import app.media.model.MimeType;
import app.media.model.MimeTypeProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumSet;
import java.util.Objects;
import kotlin.text.StringsKt;

public final class MediaValidator {
    public final ImageRatioProvider imageRatioProvider;
    public final MimeTypeProvider mimeTypeProvider;

    public MediaValidator(@NotNull ImageRatioProvider imageRatioProvider, @NotNull MimeTypeProvider mimeTypeProvider) {
        Intrinsics.checkParameterIsNotNull(imageRatioProvider, "imageRatioProvider");
        Intrinsics.checkParameterIsNotNull(mimeTypeProvider, "mimeTypeProvider");
        this.imageRatioProvider = imageRatioProvider;
        this.mimeTypeProvider = mimeTypeProvider;
    }

    @NotNull
    public final ValidationResult validate(@NotNull Uri uri, @NotNull ContentResolver contentResolver, @NotNull MediaValidatorConfig mediaValidatorConfig) {
        InputStream openInputStream = null;
        try {
            Intrinsics.checkParameterIsNotNull(uri, "uri");
            Intrinsics.checkParameterIsNotNull(contentResolver, "contentResolver");
            Intrinsics.checkParameterIsNotNull(mediaValidatorConfig, "config");
            EnumSet<MimeType> supportedMimeTypes = mediaValidatorConfig.supportedMimeTypes;
            double maxRatio = mediaValidatorConfig.maxRatio;
            // A missing file becomes the shared FileNotFound instance; any other open error,
            // including a null stream, becomes a Failure whose cause is that exception.
            try {
                openInputStream = contentResolver.openInputStream(uri);
                if (openInputStream == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
            } catch (FileNotFoundException notFound) {
                throw ValidationException.FileNotFound.instance;
            } catch (Exception e) {
                throw new ValidationException.Failure(null, e, 1);
            }
            String fileName = ExtensionsKt.getFileName(uri, contentResolver);
            if (fileName == null) {
                fileName = "";
            }
            Objects.requireNonNull(this.mimeTypeProvider);
            Intrinsics.checkParameterIsNotNull(fileName, "name");
            // Takes the text after the last dot: "a.b.png" gives "png", and a name with no dot
            // gives an empty extension.
            String extension = StringsKt.substringAfterLast(fileName, '.', "");
            String mimeTypeName = "none";
            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mimeTypeFromExtension != null) {
                mimeTypeName = mimeTypeFromExtension;
            }
            Intrinsics.checkExpressionValueIsNotNull(mimeTypeName, "MimeTypeMap.getSingleton…sion(extension) ?: \"none\"");
            MimeType mimeType = null;
            // Exact match on value, so "image/png" selects IMAGE_PNG; a type with no enum entry
            // leaves mimeType null.
            for (MimeType candidate : MimeType.values()) {
                if (Intrinsics.areEqual(candidate.value, mimeTypeName)) {
                    mimeType = candidate;
                    break;
                }
            }
            if (mimeType == null) {
                Log.d("MimeType", "file " + fileName + " : " + mimeTypeName + " not supported");
            }
            // Unknown types and types missing from the config's set both fail here, reporting the
            // string found, possibly "none".
            if (mimeType == null || !supportedMimeTypes.contains(mimeType)) {
                throw new ValidationException.UnsupportedMimeType(mimeTypeName);
            }
            ImageRatioProvider imageRatioProvider = this.imageRatioProvider;
            Objects.requireNonNull(imageRatioProvider);
            Intrinsics.checkParameterIsNotNull(openInputStream, "inputStream");
            BitmapFactory.Options options = new BitmapFactory.Options();
            Double ratio = null;
            // Bounds-only decoding reads the dimensions without allocating pixels; the stream is
            // unread until here, so decoding starts at its beginning.
            options.inJustDecodeBounds = true;
            try {
                BitmapFactory.decodeStream(openInputStream, null, options);
                int height = options.outHeight;
                int width = options.outWidth;
                // Android sets the dimensions to -1 when the stream cannot be decoded; that case,
                // or a zero side, leaves ratio null and ends in Failure.
                if (!(height == -1 || width == -1)) {
                    double doubleValue = (double) Integer.valueOf(Math.max(height, width)).intValue();
                    int min = Math.min(height, width);
                    if (min != 0) {
                        // Long side over short side is at least 1 whatever the orientation:
                        // 1000x2500 gives 2.5, which is over the default 2.0 limit.
                        ratio = Double.valueOf(doubleValue / ((double) min));
                    }
                }
            } catch (IllegalStateException decodeFailure) {
                ratio = null;
            }
            if (ratio == null) {
                throw new ValidationException.Failure("failed to decode image", null, 2);
            }
            double actualRatio = ratio.doubleValue();
            if (actualRatio > maxRatio) {
                throw new ValidationException.InvalidRatio(actualRatio);
            }
            return new ValidationResult(mimeType);
        } catch (Throwable thrown) {
            // Checked ValidationException subtypes pass through unchanged even though validate
            // declares no throws clause.
            throw rethrow(thrown);
        } finally {
            // Closing happens on every outcome; an IOException on close is swallowed so it cannot
            // replace the real result.
            if (openInputStream != null) {
                try {
                    openInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    // Rethrows checked validation exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates as it is; validate's call site
        // infers T as an unchecked type.
        throw (T) thrown;
    }
}
