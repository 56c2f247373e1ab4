package app.di.resource;

import app.data.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one ResourceProvider, set once at construction and never reassigned.
 */
public final class ResourceRepositoryHolder {
    @j0.d.a.f
    public final ResourceProvider resourceRepository;

    @d0.b.a
    public ResourceRepositoryHolder(@j0.d.a.f ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceRepository");
        this.resourceRepository = resourceProvider;
    }
}
