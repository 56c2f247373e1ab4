/*
 * Observer for the view model's camera-position LiveData: each emitted Camera goes straight to
 * centerCamera, so the view model decides where the map looks.
 */
package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.solnobex.maps.MapManager;
import app.map.geometry.Camera;

public final class CameraMoveHandler implements Function1<Camera, Unit> {
    private final MapManager mapManager;

    public CameraMoveHandler(MapManager mapManager) {
        this.mapManager = mapManager;
    }

    @Override
    public Unit invoke(Camera camera) {
        mapManager.centerCamera(camera);
        return Unit.INSTANCE;
    }
}
