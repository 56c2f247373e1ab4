/*
 * Lists the location camera modes, each carrying a fixed integer id in modeId.
 */
package app.location.config;

public enum CameraMode {
    NONE(8),
    NONE_COMPASS(16),
    NONE_GPS(22),
    TRACKING(24),
    TRACKING_COMPASS(32),
    TRACKING_GPS(34),
    TRACKING_GPS_NORTH(36);

    public final int modeId;

    CameraMode(int value) {
        modeId = value;
    }
}
