/*
 * Models the states of a screen showing a plain list: Loading, Content holding a List, and Error
 * holding a message, a retry text resource and a drawable resource. Error's four-argument
 * constructor uses a bit mask to replace arguments with defaults, and the shorter constructors
 * pass the matching mask.
 */
package app.ui.base;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.os.getoutside.R;

/**
 * Wrapper for view states
 */
public abstract class UiState<ItemType> {
    public UiState(DefaultConstructorMarker marker) {
    }

    public UiState() {
    }

    public static final class Loading<ItemType> extends UiState<ItemType> {
        public Loading() {
            super(null);
        }
    }

    public static final class Error<ItemType> extends UiState<ItemType> {

        @NotNull
        public final String errorMessage;
        public final int retryButtonText;
        public final int drawableRes;

        public Error(String errorMessage, int retryButtonText, int drawableRes, int defaultsMask) {
            super(null);
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            // Bits set in defaultsMask select the default retry text and drawable
            int retryText = (defaultsMask & 2) != 0 ? R.string.retry : retryButtonText;
            // Bit 2 picks R.string.retry and bit 4 picks R.drawable.compass_outline; other bits
            // are ignored, so mask 6 takes both defaults and mask 0 keeps both arguments.
            int drawable = (defaultsMask & 4) != 0 ? R.drawable.compass_outline : drawableRes;
            this.errorMessage = errorMessage;
            this.retryButtonText = retryText;
            this.drawableRes = drawable;
        }

        /** An error with the default retry text and drawable. */
        public Error(@NotNull String errorMessage) {
            // Mask 6 is 2 plus 4, so the zeros passed for text and drawable are both replaced by
            // defaults.
            this(errorMessage, 0, 0, 6);
        }

        /** An error with its own retry text and the default drawable. */
        public Error(@NotNull String errorMessage, int retryButtonText) {
            // Mask 4 replaces only the drawable, so the given retry text is kept.
            this(errorMessage, retryButtonText, 0, 4);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UiState.Error)) {
                return false;
            }
            UiState.Error other = (UiState.Error) o;
            if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
                return false;
            }
            if (retryButtonText != other.retryButtonText) {
                return false;
            }
            // Equal only when message, retry text and drawable all match.
            return drawableRes == other.drawableRes;
        }

        @Override
        public int hashCode() {
            // For example, message hash 1, retry 2 and drawable 3 give (1*31+2)*31+3 = 1026.
            return (errorMessage.hashCode() * 31 + retryButtonText) * 31 + drawableRes;
        }

        @Override
        @NotNull
        public String toString() {
            return new StringBuilder("Error(errorMessage=").append(errorMessage).append(", retryButtonText=")
                    .append(retryButtonText).append(", drawableRes=").append(drawableRes).append(')').toString();
        }

    }

    public static final class Content<ItemType> extends UiState<ItemType> {

        @NotNull
        public final List<ItemType> items;

        public Content(@NotNull List<? extends ItemType> items) {
            super(null);
            Intrinsics.checkNotNullParameter(items, "items");
            // The unchecked cast lets a list of a subtype be stored as List<ItemType>; the
            // caller's list itself is kept, not a copy, so later changes to it alter this state's
            // equality and hash.
            this.items = (List<ItemType>) items;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UiState.Content)) {
                return false;
            }
            UiState.Content other = (UiState.Content) o;
            // Equality defers to the list's own equals.
            if (!Intrinsics.areEqual(items, other.items)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return items.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return new StringBuilder("Content(items=").append(items).append(')').toString();
        }
    }

}
