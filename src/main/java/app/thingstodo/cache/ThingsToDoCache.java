package app.thingstodo.cache;

import org.jetbrains.annotations.NotNull;

/**
 * Item ids can be read all at once or one at a time by int position.
 */
public interface ThingsToDoCache {

    int getCount();

    @NotNull
    String[] getAllItemIds();

    @NotNull
    String getItemId(int index);

    void removeItem(int index);

    // The settings screen's names for the measurement units these hold (see
    // MeasurementUnitPreferences): the selected unit's index, every unit's name, one unit's name.

    /** Index of the selected measurement unit. */
    default int getUnitIndex() {
        return getCount();
    }

    /** Index of the selected measurement unit. */
    default int getSelectedUnits() {
        return getCount();
    }

    /** Names of all the measurement units, in the order the units dialog lists them. */
    @NotNull
    default String[] getUnitNames() {
        return getAllItemIds();
    }

    /** Name of the measurement unit with the given index. */
    @NotNull
    default String getUnitsLabel(int index) {
        return getItemId(index);
    }
}
