/*
 * Stand-in for com.github.dhaval2404:imagepicker's ImagePicker (the library is not served by the
 * package registry), with only the members the app calls. It has no camera: whatever provider is
 * asked for, the image comes from the device's own content picker (the gallery), the interceptor is
 * told GALLERY, and the picked image returns through the starting activity's
 * onActivityResult(requestCode, RESULT_OK, data) with data.getData() holding the image's Uri, the
 * path the app's callers read. The size limits travel as extras of the picker intent; this
 * stand-in does not compress or resize the picked file.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ImagePicker {

    /** Request code the library uses when the caller gives none. */
    public static final int REQUEST_CODE = 2404;

    public static final String EXTRA_MAX_SIZE = "extra.max_size";
    public static final String EXTRA_MAX_WIDTH = "extra.max_width";
    public static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    public static final String EXTRA_SAVE_DIRECTORY = "extra.save_directory";

    public static class Builder {
        private final Activity activity;
        private ImageProvider imageProvider = ImageProvider.BOTH;
        private Function1<? super ImageProvider, Unit> imageProviderInterceptor;
        private String[] mimeTypes = new String[]{"image/*"};
        private long maxSize;
        private int maxWidth;
        private int maxHeight;
        private String saveDir;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder provider(ImageProvider imageProvider) {
            this.imageProvider = imageProvider;
            return this;
        }

        /** Called with the source the image is taken from, before the picker opens. */
        public Builder setImageProviderInterceptor(Function1<? super ImageProvider, Unit> interceptor) {
            this.imageProviderInterceptor = interceptor;
            return this;
        }

        public Builder galleryMimeTypes(String[] mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        /** Largest accepted image, in kilobytes. */
        public Builder compress(int maxSizeInKb) {
            this.maxSize = maxSizeInKb * 1024L;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        public Builder saveDir(String path) {
            this.saveDir = path;
            return this;
        }

        public void start(int requestCode) {
            // No camera here: every provider is served from the gallery.
            ImageProvider chosen = ImageProvider.GALLERY;
            if (imageProviderInterceptor != null) {
                imageProviderInterceptor.invoke(chosen);
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "image/*");
            if (mimeTypes.length > 1) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            intent.putExtra(EXTRA_MAX_SIZE, maxSize);
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            if (saveDir != null) {
                intent.putExtra(EXTRA_SAVE_DIRECTORY, saveDir);
            }
            activity.startActivityForResult(intent, requestCode);
        }

        public void start() {
            start(REQUEST_CODE);
        }
    }
}
