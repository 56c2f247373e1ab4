/*
 * A closed hierarchy of unchecked route errors split into two abstract families, ValidationError
 * and RouteStateException. All constructors above the leaf classes are private, so only classes
 * nested here can extend them. Callers can catch a whole family through its parent. Each leaf only
 * passes an optional message up to RuntimeException.
 */
package route.error;

import org.jetbrains.annotations.Nullable;

public abstract class RouteException extends RuntimeException {

    /**
     * Private, so every subclass must be nested in this class; Java lets a nested class call its
     * outer class's private constructor.
     */
    private RouteException(String str) {
        super(str);
    }

    /**
     * Parent of the five validation leaves below; catching it handles all of them at once.
     */
    public static abstract class ValidationError extends RouteException {

        private ValidationError(String str) {
            super(str);
        }

        public final static class FormatError extends ValidationError {

            /**
             * A null message is accepted, and getMessage then returns null.
             */
            public FormatError(@Nullable String detailMessage) {
                super(detailMessage);
            }
        }

        public final static class DuplicateError extends ValidationError {

            public DuplicateError(@Nullable String detailMessage) {
                super(detailMessage);
            }
        }

        public final static class RangeError extends ValidationError {

            public RangeError(@Nullable String detailMessage) {
                super(detailMessage);
            }
        }

        public final static class MissingFieldError extends ValidationError {

            public MissingFieldError(@Nullable String detailMessage) {
                super(detailMessage);
            }
        }

        public final static class InvalidValueError extends ValidationError {
            public InvalidValueError(@Nullable String detailMessage) {
                super(detailMessage);
            }
        }
    }

    /**
     * Parent of the eight state leaves below; like the validation family, each carries only a
     * message that may be null.
     */
    public static abstract class RouteStateException extends RouteException {

        private RouteStateException(String str) {
            super(str);
        }

        public final static class MissingRouteException extends RouteStateException {

            public MissingRouteException(@Nullable String detailMessage) {
                super(detailMessage);
            }
        }

        public final static class OversizeRouteException extends RouteStateException {

            public OversizeRouteException(@Nullable String detailMessage) {
                super(detailMessage);
            }
        }

        public final static class EmptyRouteException extends RouteStateException {

            public EmptyRouteException(@Nullable String detailMessage) {
                super(detailMessage);
            }
        }

        public final static class ClosedRouteException extends RouteStateException {

            public ClosedRouteException(@Nullable String detailMessage) {
                super(detailMessage);
            }
        }

        public final static class UnsupportedRouteException extends RouteStateException {

            public UnsupportedRouteException(@Nullable String detailMessage) {
                super(detailMessage);
            }
        }

        public final static class LockedRouteException extends RouteStateException {

            public LockedRouteException(@Nullable String detailMessage) {
                super(detailMessage);
            }
        }

        public final static class CorruptRouteException extends RouteStateException {

            public CorruptRouteException(@Nullable String detailMessage) {
                super(detailMessage);
            }
        }

        public final static class StaleRouteException extends RouteStateException {

            public StaleRouteException(@Nullable String detailMessage) {
                super(detailMessage);
            }
        }
    }
}
