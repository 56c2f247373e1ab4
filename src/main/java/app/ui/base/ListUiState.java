/*
 * Models the states of a paged list screen as three subclasses: Loading, Content carrying a
 * PagedList, and Error carrying a message and a retry text resource. Content and Error compare and
 * hash by their fields, so two states holding equal data count as the same state.
 */
package app.ui.base;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.os.getoutside.R;
import androidx.paging.PagedList;

/**
 * Wrapper for list view states
 */
public abstract class ListUiState<ItemType> {

    @NotNull
    @Override
    public String toString() {
        final String stateLabel = "state ";
        // Error and Content override toString, so this text is reached only by subclasses that do
        // not, such as Loading ("state Loading"); an unknown subclass throws
        // NoWhenBranchMatchedException.
        if (this instanceof Loading) {
            return stateLabel + "Loading";
        } else if (this instanceof Content) {
            return stateLabel + "Content(" + ((Content<ItemType>) this).list.size() + ")";
        } else if (this instanceof Error) {
            return stateLabel + "Error(" + ((Error<ItemType>) this).errorMessage + ")";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The marker is ignored; each of the three subclasses passes null to it.
     */
    public ListUiState(DefaultConstructorMarker marker) {
    }

    public ListUiState() {
    }

    public static final class Loading<ItemType> extends ListUiState<ItemType> {
        public Loading() {
            super(null);
        }
    }

    public static final class Error<ItemType> extends ListUiState<ItemType> {

        @NotNull public final String errorMessage;
        /**
         * A string resource id for the retry button label.
         */
        public final int retryButtonText;

        /**
         * Only the mask bit with value 2 is read: Error("Offline", 0, 2) gets R.string.retry,
         * while Error("Offline", id, 0) keeps id.
         */
        public Error(String errorMessage, int retryButtonText, int defaultsMask) {
            super(null);
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            // A set bit in defaultsMask selects the default retry text
            int retryText = (defaultsMask & 2) != 0 ? R.string.retry : retryButtonText;
            this.errorMessage = errorMessage;
            this.retryButtonText = retryText;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListUiState.Error)) {
                return false;
            }
            ListUiState.Error other = (ListUiState.Error) o;
            if (!Intrinsics.areEqual(errorMessage, other.errorMessage)) {
                return false;
            }
            // Equal when both message and retry text match; hashCode below combines the same two
            // values as message hash * 31 + retry id.
            return retryButtonText == other.retryButtonText;
        }

        @Override
        public int hashCode() {
            return errorMessage.hashCode() * 31 + retryButtonText;
        }

        @Override
        @NotNull
        public String toString() {
            return new StringBuilder("Error(errorMessage=").append(errorMessage).append(", retryButtonText=")
                    .append(retryButtonText).append(')').toString();
        }

    }

    public static final class Content<ItemType> extends ListUiState<ItemType> {

        @NotNull public final PagedList<ItemType> list;

        /**
         * Stores the given PagedList itself rather than a copy.
         */
        public Content(@NotNull PagedList<ItemType> list) {
            super(null);
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListUiState.Content)) {
                return false;
            }
            ListUiState.Content other = (ListUiState.Content) o;
            // Equality and hash defer to the PagedList's own equals and hashCode.
            if (!Intrinsics.areEqual(list, other.list)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return list.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return new StringBuilder("Content(list=").append(list).append(')').toString();
        }

    }

}
