package app.location.config;

/**
 * Render mode types.
 * <p>
 * Possible values are NORMAL - GPS - COMPASS
 * </p>
 */
public enum RenderMode {
    NORMAL(18),
    COMPASS(4),
    GPS(8);

    public final int flag;

    RenderMode(int flag) {
        this.flag = flag;
    }
}
