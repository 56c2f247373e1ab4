package app.stream.source;

import j0.d.a.f;

/**
 * Provides an [StreamSource] from a path.
 */
public interface StreamSourceFactory {
	/**
	 * Creates a [StreamSource] for the given path.
	 */
	@f
	StreamSource open(@f String path);
}
