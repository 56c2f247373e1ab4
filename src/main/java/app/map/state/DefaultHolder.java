/*
 * Stateless class with one shared instance, available as INSTANCE.
 */
package app.map.state;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
