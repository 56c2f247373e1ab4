package app.stream.source;

import org.jetbrains.annotations.NotNull;

/**
 * Provides an [StreamSource] from a path.
 */
public interface StreamSourceFactory {
	/**
	 * Creates a [StreamSource] for the given path.
	 */
	@NotNull
	StreamSource open(@NotNull String path);
}
