package app.feedback;

import kotlin.jvm.internal.Intrinsics;

/**
 * States of the feedback screen. IdleState is one shared instance compared by identity.
 * LoadingState and ErrorState compare by their strings.
 */
public abstract class FeedbackUiState {
    public FeedbackUiState() {
    }
    
    public final static class IdleState extends FeedbackUiState {
        
        @j0.d.a.f
        public static final IdleState INSTANCE = new IdleState();
    }
    
    public final static class LoadingState extends FeedbackUiState {
        
        @j0.d.a.f
        public final String loadingMessage;
        
        public LoadingState(@j0.d.a.f String loadingMessage) {
            super();
            Intrinsics.checkNotNullParameter(loadingMessage, "loadingMessage");
            this.loadingMessage = loadingMessage;
        }
        
        /**
         * Two loading states are equal when their messages are equal, so setting the same message
         * again gives an equal state.
         */
        public final boolean equals(@j0.d.a.g Object other) {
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
        
        /**
         * Matches equals: equal messages always give equal hashes.
         */
        public final int hashCode() {
            return this.loadingMessage.hashCode();
        }
        
        @j0.d.a.f
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder = stringBuilder.append("Loading(loadingMessage=");
            stringBuilder.append(this.loadingMessage);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }
    
    public final static class ErrorState extends FeedbackUiState {
        
        @j0.d.a.f
        public final String title;
        @j0.d.a.f
        public final String errorMessage;
        
        public ErrorState(@j0.d.a.f String title, @j0.d.a.f String errorMessage) {
            super();
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            this.title = title;
            this.errorMessage = errorMessage;
            
        }
        
        public final boolean equals(@j0.d.a.g Object other) {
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
        
        /**
         * Combines both hashes as title * 31 + errorMessage, with int wrap-around. For title "a"
         * and message "b": 97 * 31 + 98 = 3105.
         */
        public final int hashCode() {
            int hashCode = this.title.hashCode();
            return hashCode * 31 + this.errorMessage.hashCode();
        }
        
        @j0.d.a.f
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder = stringBuilder.append("Error(title=");
            stringBuilder = stringBuilder.append(this.title);
            stringBuilder = stringBuilder.append(", errorMessage=");
            stringBuilder.append(this.errorMessage);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }
}
