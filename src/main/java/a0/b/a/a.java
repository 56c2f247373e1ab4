package a0.b.a;

import a0.b.a.q.m_2;

import android.content.Context;

import app.glide.thumbnail.ThumbnailRequestManager;

import z.b.k0_2;

/**
 * Factory that builds thumbnail request managers.
 */
public final class a implements a0.b.a.q.l.b {
    @Override
    @k0_2
    public k a(@k0_2 c_2 locationQuery, @k0_2 a0.b.a.q.h loaderFactory, @k0_2 m_2 modelCache, @k0_2 Context context) {
        // Each call creates a new manager; nothing here caches it.
        return new ThumbnailRequestManager(locationQuery, loaderFactory, modelCache, context);
    }
}
