/*
 * A Runnable that does nothing when run; one shared instance is kept in noOp.
 */
package app.map;

import uk.co.norralio.getoutside.features.map.MapFragment;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable noOp = new NoOpRunnable();

    @Override
    public final void run() {
        int i = MapFragment.DEFAULT_INDEX;
    }

}
