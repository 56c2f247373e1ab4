package app.thingstodo.api;

import d0.b.c_2;

/**
 * One shared factory, yet get() returns a new mapper each call.
 */
public final class ThingsToDoMapperFactory implements c_2 {

	public static final ThingsToDoMapperFactory instance = new ThingsToDoMapperFactory();

	@Override
	public Object get() {
		return new ThingsToDoMapper();
	}
}
