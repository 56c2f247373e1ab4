package app.thingstodo.cache;

/**
 * Item ids can be read all at once or one at a time by int position.
 */
public interface ThingsToDoCache {

    int getCount();

    @j0.d.a.f
    String[] getAllItemIds();

    @j0.d.a.f
    String getItemId(int index);

    void removeItem(int index);
}
