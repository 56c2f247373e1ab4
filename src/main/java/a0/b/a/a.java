/*
 * Plugs into Glide's RequestManagerRetriever as its factory, so every RequestManager it asks for
 * is a ThumbnailRequestManager. The Glide instance, lifecycle, tree node and context pass through
 * unchanged, in the same order.
 */
package a0.b.a;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import android.content.Context;

import app.glide.thumbnail.ThumbnailRequestManager;

import androidx.annotation.NonNull;

public final class a implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide locationQuery, @NonNull Lifecycle loaderFactory, @NonNull RequestManagerTreeNode modelCache, @NonNull Context context) {
        return new ThumbnailRequestManager(locationQuery, loaderFactory, modelCache, context);
    }
}
