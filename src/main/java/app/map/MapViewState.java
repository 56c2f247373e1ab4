/*
 * Models what the map's results list shows: a loading marker, a list of items with a selected
 * position, or an error with retry button settings. Content and Error compare, hash and print by
 * value, while Loading relies on its one shared instance. Config holds the bundle keys that
 * MapFragmentArgs reads.
 */
package app.map;

import app.home.model.DetailedItem;
import app.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import uk.os.getoutside.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The place key's string differs from its constant's name, so other code should use the constant
 * rather than repeat the literal.
 */
interface Config {
    String activityFilterParams = "activity_filter_params";
    String miraTroWithLocation = "thing_to_do_with_location";
}

public abstract class MapViewState {
    public MapViewState() {}

    /**
     * The marker argument is ignored, and every subclass constructor passes null through this
     * overload.
     */
    public MapViewState(DefaultConstructorMarker marker) {}

    public static final class Loading extends MapViewState {
        @NotNull
        public static final Loading LOADING = new Loading();

        public Loading() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Content extends MapViewState {
        @NotNull public final List<DetailedItem> items;
        /**
         * Only this field takes part in equals, hashCode and toString. selectedIndex below always
         * holds the same value.
         */
        public final int selectedItemPosition;
        /** The same position, under the name the map screen reads. */
        public final int selectedIndex;

        public Content(@NotNull List<DetailedItem> items, int selectedItemPosition) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(items, "items");
            this.items = items;
            this.selectedItemPosition = selectedItemPosition;
            this.selectedIndex = selectedItemPosition;
        }

        @Override public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (!(other instanceof MapViewState.Content)) {
                    return false;
                } else {
                    MapViewState.Content content = (MapViewState.Content) other;
                    if (!Intrinsics.areEqual(this.items, content.items)) {
                        return false;
                    } else {
                        return this.selectedItemPosition == content.selectedItemPosition;
                    }
                }
            } else {
                return true;
            }
        }

        @Override public int hashCode() {
            int result = this.items.hashCode();
            // For example, an items hash of 7 and position 3 give 7 * 31 + 3 = 220.
            return result * 31 + this.selectedItemPosition;
        }

        @Override
        @NotNull
        public String toString() {

            return StringUtils.appendIntCharToString(
                StringUtils.newBuilderWith("Content(items=")
                    .append(this.items)
                    .append(", selectedItemPosition="),
                this.selectedItemPosition, ')'
            );
        }
    }

    public static final class Error extends MapViewState {
        @NotNull public final String errorMessage;
        public final int retryButtonText;
        public final boolean shouldShowRetryButton;
        /** The same three values, under the names the map screen reads. */
        @NotNull public final String message;
        public final int buttonTextRes;
        public final boolean showButton;

        /**
         * defaultsMask picks which arguments are replaced by defaults. Bit 2 sets the retry text
         * to R.string.retry and bit 4 forces the retry button on. No other bit is consulted, so
         * the message is always taken as given.
         */
        public Error(String errorMessage, int retryButtonText, boolean shouldShowRetry, int defaultsMask) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            // For example, mask 6 applies both defaults whatever retryButtonText and
            // shouldShowRetry were passed, and mask 0 keeps both as passed.
            if ((defaultsMask & 2) != 0) {
                retryButtonText = R.string.retry;
            }

            if ((defaultsMask & 4) != 0) {
                shouldShowRetry = true;
            }

            this.errorMessage = errorMessage;
            this.retryButtonText = retryButtonText;
            this.shouldShowRetryButton = shouldShowRetry;
            this.message = errorMessage;
            this.buttonTextRes = retryButtonText;
            this.showButton = shouldShowRetry;
        }

        /**
         * Compares only the first three fields. The copies under the screen's names always match
         * them, so nothing is lost.
         */
        @Override public boolean equals(@Nullable Object other) {
            if (this != other) {
                if (!(other instanceof MapViewState.Error)) {
                    return false;
                } else {
                    MapViewState.Error error = (MapViewState.Error) other;
                    if (!Intrinsics.areEqual(this.errorMessage, error.errorMessage)) {
                        return false;
                    } else if (this.retryButtonText != error.retryButtonText) {
                        return false;
                    } else {
                        return this.shouldShowRetryButton == error.shouldShowRetryButton;
                    }
                }
            } else {
                return true;
            }
        }

        @Override public int hashCode() {
            int result = this.errorMessage.hashCode();
            result = result * 31 + this.retryButtonText;
            // The boolean adds 1 when true, so a message hash h and text id t give (h * 31 + t) *
            // 31 + 1.
            return result * 31 + (this.shouldShowRetryButton ? 1 : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return StringUtils.appendBooleanChar(
                StringUtils.newBuilderWith("Error(errorMessage=")
                    .append(this.errorMessage)
                    .append(", retryButtonText=")
                    .append(this.retryButtonText)
                    .append(", shouldShowRetryButton=")
            , this.shouldShowRetryButton, ')'
            );
        }
    }
}
