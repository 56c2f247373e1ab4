package settings.resources;

import e0.w0.v.j;

import j0.d.a.f;

import app.data.ResourceProvider;

public final class ResourceRepositoryHolder {
	@f
public final ResourceProvider resourceRepository;

	/**
	 * Holds the one provider passed in; the field is final, so it cannot be replaced afterwards.
	 */
	@d0.b.a
public ResourceRepositoryHolder(@f ResourceProvider resourceRepository) {
j.e(resourceRepository, "resourceRepository");
this.resourceRepository = resourceRepository;
}
}
