/*
 * Dependency-free provider shared through instance; each get() returns a new ThingsToDoMapper.
 */
package app.thingstodo.api;

import javax.inject.Provider;

public final class ThingsToDoMapperFactory implements Provider {

	public static final ThingsToDoMapperFactory instance = new ThingsToDoMapperFactory();

	@Override
	public Object get() {
		return new ThingsToDoMapper();
	}
}
