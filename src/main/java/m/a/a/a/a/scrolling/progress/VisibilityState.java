/*
 * Closed set of visibility states. Hidden and Shown are single shared instances, while Visible
 * carries a boolean and compares by value.
 */
package m.a.a.a.a.scrolling.progress;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;

public abstract class VisibilityState {

    public static final class Hidden extends VisibilityState {

        @NotNull
        public static final Hidden instance = new Hidden();
    }

    public static final class Shown extends VisibilityState {

        @NotNull
        public static final Shown instance = new Shown();
    }

    public static final class Visible extends VisibilityState {
        public final boolean isVisible;

        public Visible(boolean isVisible) {
            // This passes through the marker constructor, which only delegates to the no-argument
            // one.
            super(null);
            this.isVisible = isVisible;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Visible)) {
                return false;
            }
            return this.isVisible == ((Visible) obj).isVisible;
        }

        @Override
        public int hashCode() {
            // Gives 1 for true and 0 for false, which agrees with equals since that compares only
            // the flag.
            boolean visible = this.isVisible;
            if (visible) {
                return 1;
            }
            return visible ? 1 : 0;
        }

        @Override
        @NotNull
        public String toString() {
            // Builds the text from this prefix, the flag and a closing parenthesis.
            StringBuilder builder = StringUtils.startBuilder("Visible(isVisible=");
            return StringUtils.appendAndBuild(builder, this.isVisible, ')');
        }
    }

    public VisibilityState() {
    }

    /**
     * The overload lets subclasses call super(null); the marker itself is ignored.
     */
    public VisibilityState(DefaultConstructorMarker marker) {
        this();
    }
}
