/*
 * Models what the feedback screen shows as one of three states: a shared idle instance, a loading
 * state carrying a message, and an error state carrying a title and a message. Loading and Error
 * compare, hash and print by their strings, so two separately built states with the same text are
 * equal. Idle relies on identity.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FeedbackUiState {
    public FeedbackUiState() {
    }
    
    /**
     * No equals is defined, so INSTANCE equals only itself. Any other IdleState made through the
     * implicit public constructor would not match it.
     */
    public final static class IdleState extends FeedbackUiState {
        
        @NotNull
        public static final IdleState INSTANCE = new IdleState();
    }
    
    public final static class LoadingState extends FeedbackUiState {
        
        @NotNull
        public final String loadingMessage;
        
        public LoadingState(@NotNull String loadingMessage) {
            super();
            // A null message fails here at construction, not later in hashCode or toString.
            Intrinsics.checkNotNullParameter(loadingMessage, "loadingMessage");
            this.loadingMessage = loadingMessage;
        }
        
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadingState)) {
                return false;
            }
            LoadingState state = (LoadingState) other;
            if (!Intrinsics.areEqual(this.loadingMessage, state.loadingMessage)) {
                return false;
            }
            return true;
        }
        
        public final int hashCode() {
            // Hashes the one field directly, which keeps the hash consistent with equals.
            return this.loadingMessage.hashCode();
        }
        
        @NotNull
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // Produces text such as Loading(loadingMessage=Uploading).
            stringBuilder = stringBuilder.append("Loading(loadingMessage=");
            stringBuilder.append(this.loadingMessage);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }
    
    public final static class ErrorState extends FeedbackUiState {
        
        @NotNull
        public final String title;
        @NotNull
        public final String errorMessage;
        
        public ErrorState(@NotNull String title, @NotNull String errorMessage) {
            super();
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.title = title;
            this.errorMessage = errorMessage;
            
        }
        
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorState)) {
                return false;
            }
            ErrorState state = (ErrorState) other;
            if (!Intrinsics.areEqual(this.title, state.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorMessage, state.errorMessage)) {
                return false;
            }
            return true;
        }
        
        public final int hashCode() {
            // Combines both fields with the usual multiplier 31 in int arithmetic, which may wrap.
            // For title "a" (97) and message "b" (98) the result is 97 * 31 + 98 = 3105.
            int hashCode = this.title.hashCode();
            return hashCode * 31 + this.errorMessage.hashCode();
        }
        
        @NotNull
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            // Produces text such as Error(title=T, errorMessage=M).
            stringBuilder = stringBuilder.append("Error(title=");
            stringBuilder = stringBuilder.append(this.title);
            stringBuilder = stringBuilder.append(", errorMessage=");
            stringBuilder.append(this.errorMessage);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }
}
