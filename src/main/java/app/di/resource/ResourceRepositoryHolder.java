/*
 * Wraps one injected ResourceProvider so it can be passed around as a single object; construction
 * rejects null, naming the parameter resourceRepository in the error.
 */
package app.di.resource;

import app.data.ResourceProvider;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;

public final class ResourceRepositoryHolder {
    @NotNull
    public final ResourceProvider resourceRepository;

    @Inject
    public ResourceRepositoryHolder(@NotNull ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceRepository");
        this.resourceRepository = resourceProvider;
    }
}
