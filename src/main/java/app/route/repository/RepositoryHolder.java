package app.route.repository;

import f0.b.f1;

import j0.d.a.f;

import app.route.remote.RouteFetcher;

/**
 * Holds one process-wide fetcher in a static field, null until assigned.
 */
@f1
public final class RepositoryHolder {

	@f
	public static final RepositoryHolder INSTANCE = new RepositoryHolder();
	public static RouteFetcher service;

}
