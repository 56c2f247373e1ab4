/*
 * Two-value view state, Hidden or Shown, each a single shared instance, so states can be compared
 * by identity or equals.
 */
package m.a.a.a.a.scrolling.visibility;

import org.jetbrains.annotations.NotNull;

public abstract class ViewState {

    public static final class Hidden extends ViewState {
        @NotNull
        public static final Hidden instance = new Hidden();
    }

    public static final class Shown extends ViewState {
        @NotNull
        public static final Shown instance = new Shown();
    }
}
