/*
 * Holds two optional callbacks, one taking a Location and one taking an Exception; either may be
 * null.
 */
package app.map.location;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class LocationCallbacks {
    @Nullable
    public Function1<? super Location, Unit> onLocation;
    @Nullable
    public Function1<? super Exception, Unit> onError;
}
