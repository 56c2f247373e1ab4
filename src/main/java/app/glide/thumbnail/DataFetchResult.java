/*
 * Models the outcome of a data fetch as one of two nested cases: Success, holding the Glide
 * DataSource the data came from, and Failure2, holding an optional exception. Each case compares,
 * hashes and prints by its single field, so two results with the same source or equal exceptions
 * are interchangeable as map keys.
 */
package app.glide.thumbnail;

import com.bumptech.glide.load.DataSource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;

public abstract class DataFetchResult {
    /**
     * The marker is ignored; it only gives the nested cases a constructor they can call with null,
     * doing the same nothing as the no-argument one.
     */
    public DataFetchResult(DefaultConstructorMarker marker) {
    }

    public DataFetchResult() {
    }

    public static final class Success extends DataFetchResult {
        @NotNull
        public final DataSource dataSource;

        public Success(@NotNull DataSource dataSource) {
            super(null);
            Intrinsics.checkNotNullParameter(dataSource, "dataSource");
            this.dataSource = dataSource;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            final Success success = (DataFetchResult.Success) o;
            // DataSource is an enum, so comparing by identity is the same as comparing by value,
            // and hashCode below uses the same field.
            if (dataSource != success.dataSource) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder builder = StringUtils.newBuilderWith("Success(dataSource=");
            builder.append(this.dataSource);
            builder.append(')');

            return builder.toString();
        }

        @Override
        public int hashCode() {
            return this.dataSource.hashCode();
        }
    }

    /**
     * The exception may be null; toString labels this case Failure rather than by its class name.
     */
    public static final class Failure2 extends DataFetchResult {
        @Nullable
        public final Exception exception;

        public Failure2(@Nullable Exception exception) {
            super(null);
            this.exception = exception;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure2)) {
                return false;
            }
            final Failure2 failure = (DataFetchResult.Failure2) o;
            // areEqual treats two nulls as equal and otherwise defers to the exception's own
            // equals.
            if (!Intrinsics.areEqual(exception, failure.exception)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder builder = StringUtils.newBuilderWith("Failure(exception=");
            builder.append(this.exception);
            builder.append(')');

            return builder.toString();
        }

        @Override
        public int hashCode() {
            Exception exception = this.exception;
            // A null exception hashes to 0, matching equals, under which two null failures are
            // equal.
            return exception == null ? 0 : exception.hashCode();
        }
    }
}
