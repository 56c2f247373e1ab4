/*
 * Models what the location search result list shows: a list of results, nothing, or an error
 * message. The three states subclass one abstract base, and observers tell them apart by type.
 * DisplaySearchResult and Error compare by value on their single field, so states carrying equal
 * lists or equal messages are equal. Empty keeps Object identity equality and is meant to be used
 * through its shared INSTANCE.
 */
package app.locationsearch.resultlist;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.location.search.results.model.SearchItem;
import app.util.text.StringUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SearchState {
    /**
     * Every subclass calls this form with null; it does nothing more than the no-argument
     * constructor.
     */
    public SearchState(DefaultConstructorMarker marker) {
    }

    public SearchState() {
    }

    public static final class DisplaySearchResult extends SearchState {
        @NotNull
        public final List<SearchItem> result;

        @SuppressWarnings("unchecked")
        public DisplaySearchResult(@NotNull List<? extends SearchItem> result) {
            super(null);
            Intrinsics.checkNotNullParameter(result, "result");
            // The given list object is stored as is, so later changes made to it by its owner show
            // up in this state.
            this.result = (List<SearchItem>) result;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DisplaySearchResult)) {
                return false;
            }
            DisplaySearchResult displaySearchResult = (DisplaySearchResult) obj;
            // Intrinsics.areEqual is a null-safe equals, so two results match when List.equals
            // holds: the same elements in the same order.
            if (!Intrinsics.areEqual(this.result, displaySearchResult.result)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.result.hashCode();
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            return StringUtils.appendListChar(StringUtils.newBuilderWith("DisplaySearchResult(result="), this.result, ')');
        }
    }

    public static final class Empty extends SearchState {
        /**
         * Empty does not override equals, so a new Empty() is not equal to INSTANCE; state checks
         * work only if callers always use INSTANCE.
         */
        @NotNull
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class Error extends SearchState {
        @NotNull
        public final String message;

        public Error(@NotNull String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            // Two errors are equal exactly when their message strings are equal, matching hashCode
            // below, which hashes only the message.
            if (!Intrinsics.areEqual(this.message, error.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override // java.lang.Object
        @NotNull
        public String toString() {
            return StringUtils.appendStringCharToString(StringUtils.newBuilderWith("Error(message="), this.message, ')');
        }
    }
}
