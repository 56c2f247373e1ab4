package app.stream.source;

import org.jetbrains.annotations.NotNull;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * A source from which an input stream can be opened.
 */
public interface StreamSource {
	/** Opens a stream to the source */
	@NotNull
	InputStream stream() throws FileNotFoundException;
}
