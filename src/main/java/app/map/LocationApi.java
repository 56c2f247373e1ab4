package app.map;

/**
 * The location side of a map manager; the same operations as {@link LocationProvider}.
 */
public interface LocationApi extends LocationProvider {
}
