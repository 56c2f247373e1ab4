/*
 * Singleton paged list provider for reviews that holds the reviews use case called by the reviews
 * function references. It also defines the params value that names, by type and id, the target
 * whose reviews are paged.
 */
package app.paging;

import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ReviewsPagedProvider
        extends PagedListProvider {
    @NotNull
    public final GetReviewsUseCase getReviewsUseCase;

    @Inject
    public ReviewsPagedProvider(@NotNull GetReviewsUseCase getReviewsUseCase) {
        Intrinsics.checkNotNullParameter(getReviewsUseCase, "getReviewsUseCase");
        this.getReviewsUseCase = getReviewsUseCase;
    }

    /**
     * Value key for a reviews list; equality and hash use both the target type and the id, so two
     * params are equal only when both strings match.
     */
    public static final class ReviewsParams {
        @NotNull
        public final String targetId;
        @NotNull
        public final String targetType;

        public ReviewsParams(@NotNull String targetType, @NotNull String targetId) {
            Intrinsics.checkNotNullParameter(targetType, "targetType");
            Intrinsics.checkNotNullParameter(targetId, "targetId");
            this.targetType = targetType;
            this.targetId = targetId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReviewsParams)) {
                return false;
            }
            ReviewsParams oth = (ReviewsParams) other;
            if (!Intrinsics.areEqual(this.targetType, oth.targetType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.targetId, oth.targetId)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public String toString() {
            return StringUtils.appendStringCharToString(StringUtils.newBuilderWith("Params(targetType=").append(this.targetType).append(", targetId="), this.targetId, ')');
        }

        @Override
        public int hashCode() {
            // The hash is 31 * targetType hash + targetId hash, because the first step multiplies
            // zero. It agrees with equals because both use the same two fields.
            int result = 0;
            int result1 = result * 31 + targetType.hashCode();
            result = result1 * 31 + targetId.hashCode();
            return result;
        }
    }
}
