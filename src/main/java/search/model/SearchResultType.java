/*
 * Closed set of search result states: initial, content, empty, error and loading. The private
 * constructor means only the nested classes can extend it. Each state exposes a shared INSTANCE.
 */
package search.model;

import org.jetbrains.annotations.NotNull;

public abstract class SearchResultType {

    /**
     * Because only nested classes can call this constructor, the five nested states are the only
     * direct subclasses.
     */
    private SearchResultType() {
    }

    public static final class Initial extends SearchResultType {

        @NotNull
        public static final Initial INSTANCE;

        /**
         * The constructor is public, so more instances can be made; with no equals override, such
         * an instance is not equal to INSTANCE.
         */
        public Initial() {
        }

        static {
            // INSTANCE is created once, when the class is initialised.
            INSTANCE = new Initial();
        }
    }

    public static final class Content extends SearchResultType {

        @NotNull
        public static final Content INSTANCE;

        public Content() {
        }

        static {
            INSTANCE = new Content();
        }
    }

    public static final class Empty extends SearchResultType {

        @NotNull
        public static final Empty INSTANCE;

        public Empty() {
        }

        static {
            INSTANCE = new Empty();
        }
    }

    public static final class Error extends SearchResultType {

        @NotNull
        public static final Error INSTANCE;

        public Error() {
        }

        static {
            INSTANCE = new Error();
        }
    }

    public static final class Loading extends SearchResultType {

        @NotNull
        public static final Loading INSTANCE;

        public Loading() {
        }

        static {
            INSTANCE = new Loading();
        }
    }
}
