package a0.b.a;

import a0.b.a.q.m_2;

import android.content.Context;

import app.glide.thumbnail.ThumbnailRequestManager;

import androidx.annotation.NonNull;

/**
 * Factory that builds thumbnail request managers.
 */
public final class a implements a0.b.a.q.l.b {
    @Override
    @NonNull
    public k a(@NonNull c_2 locationQuery, @NonNull a0.b.a.q.h loaderFactory, @NonNull m_2 modelCache, @NonNull Context context) {
        // Each call creates a new manager; nothing here caches it.
        return new ThumbnailRequestManager(locationQuery, loaderFactory, modelCache, context);
    }
}
