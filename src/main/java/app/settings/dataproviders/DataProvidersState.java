/*
 * Models the states of a data-providers screen as subclasses: a list of provider URL strings, one
 * shared loading marker, and an error carrying a message. The URL and error variants compare and
 * hash by their single field, so two states holding equal lists or equal messages are equal. The
 * loading variant has no equals override, so it keeps identity equality and one shared instance is
 * exposed for it.
 */
package app.settings.dataproviders;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public abstract class DataProvidersState {

    public static final class ProviderUrlsState extends DataProvidersState {
        @NotNull
        public final List<String> urls;

        /**
         * Fails before storing if the list is null; the list is kept by reference as passed in.
         */
        public ProviderUrlsState(@NotNull List<String> urls) {
            Intrinsics.checkNotNullParameter(urls, "urls");
            this.urls = urls;
        }

        @Override
        @NotNull
        public String toString() {
            // Uses the list's own toString, giving for example ProviderUrls(urls=[a, b]) for a
            // two-element list.
            StringBuilder sb = new StringBuilder();
            sb.append("ProviderUrls");
            sb.append("(urls=");
            sb.append(this.urls);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Delegates to the list hash so it stays consistent with equals below, which compares
            // the lists element by element.
            return this.urls.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any other subclass is unequal here, including an ErrorState or the loading marker.
            if (!(other instanceof ProviderUrlsState)) {
                return false;
            }
            return Intrinsics.areEqual(this.urls, ((ProviderUrlsState) other).urls);
        }
    }

    public static final class LoadingState extends DataProvidersState {
        /**
         * LoadingState does not override equals, so comparisons against it rely on identity with
         * this instance.
         */
        @NotNull
        public static final LoadingState instance = new LoadingState();
    }

    public static final class ErrorState extends DataProvidersState {
        @NotNull
        public final String errorMessage;

        public ErrorState(@NotNull String errorMessage) {
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.errorMessage = errorMessage;
        }

        @Override
        @NotNull
        public String toString() {
            // Renders for example Error(errorMessage=Timeout) for the message Timeout.
            StringBuilder sb = new StringBuilder();
            sb.append("Error");
            sb.append("(errorMessage=");
            sb.append(this.errorMessage);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            return this.errorMessage.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorState)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorMessage, ((ErrorState) other).errorMessage);
        }
    }
}
