package app.stream.source;

import j0.d.a.f;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * A source from which an input stream can be opened.
 */
public interface StreamSource {
	/** Opens a stream to the source */
	@f
	InputStream stream() throws FileNotFoundException;
}
