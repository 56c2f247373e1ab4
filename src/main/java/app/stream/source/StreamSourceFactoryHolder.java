/*
 * Shares one mutable static StreamSourceFactory. The holder instance itself is exposed as lock,
 * the monitor to synchronise on when reading or replacing factory.
 */
package app.stream.source;

import org.jetbrains.annotations.NotNull;

public final class StreamSourceFactoryHolder {
	public static StreamSourceFactory factory;

	@NotNull
	public static final StreamSourceFactoryHolder instance = new StreamSourceFactoryHolder();

	/** The monitor that guards {@link #factory}. */
	@NotNull
	public static final Object lock = instance;
}
