package app.stream.source;

import j0.d.a.f;

public final class StreamSourceFactoryHolder {
	/**
	 * Static and unset here, so it stays null until some other code assigns it.
	 */
	public static StreamSourceFactory factory;

	@f
	public static final StreamSourceFactoryHolder instance = new StreamSourceFactoryHolder();
}
