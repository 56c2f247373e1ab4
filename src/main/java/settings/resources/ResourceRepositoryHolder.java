/*
 * Dependency-injected holder that exposes one ResourceProvider as a public field.
 */
package settings.resources;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.data.ResourceProvider;
import javax.inject.Inject;

public final class ResourceRepositoryHolder {
	@NotNull
public final ResourceProvider resourceRepository;

	@Inject
public ResourceRepositoryHolder(@NotNull ResourceProvider resourceRepository) {
// A null provider is rejected at construction, so the final field is never null.
Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
this.resourceRepository = resourceRepository;
}
}
