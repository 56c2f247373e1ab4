package app.thingstodo.list;

/**
 * Holds nothing. NavigateToMiraTroDetailAction takes an instance but never reads it.
 */
public class ThingsToDoListFragmentDirections {
}
