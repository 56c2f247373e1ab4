package app.route.repository;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

import app.route.remote.RouteFetcher;

/**
 * Holds one process-wide fetcher in a static field, null until assigned.
 */
@ExperimentalCoroutinesApi
public final class RepositoryHolder {

	@NotNull
	public static final RepositoryHolder INSTANCE = new RepositoryHolder();
	public static RouteFetcher instance;

	/**
	 * Guards the first assignment of instance, so concurrent first callers build one fetcher.
	 */
	@NotNull
	public static final Object lock = new Object();

}
