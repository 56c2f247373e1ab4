package app.map.query;

/**
 * Queries over the layers of the map's style; a map manager holds one for its style.
 */
public interface LayerController {
}
