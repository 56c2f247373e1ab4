/*
 * Holds an injected double fixed at construction, alongside a mutable flag that starts false.
 */
package m.a.a.a.a.scrolling.progress;

import javax.inject.Inject;

public final class DoubleValueHolder {
    public final double value;
    public boolean flag;

    @Inject
    public DoubleValueHolder(double value) {
        this.value = value;
    }
}
