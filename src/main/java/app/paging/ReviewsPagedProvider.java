package app.paging;

import app.util.text.StringUtils;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

@d0.b.f
public final class ReviewsPagedProvider
        extends PagedListProvider {
    /**
     * The review page functions read this field directly from the provider.
     */
    @f
    public final GetReviewsUseCase getReviewsUseCase;

    @d0.b.a
    public ReviewsPagedProvider(@f GetReviewsUseCase getReviewsUseCase) {
        j.e(getReviewsUseCase, "getReviewsUseCase");
        this.getReviewsUseCase = getReviewsUseCase;
    }

    public static final class ReviewsParams {
        @f
        public final String targetId;
        @f
        public final String targetType;

        /**
         * Takes the type before the id. toString prints "Params(" rather than the class name.
         */
        public ReviewsParams(@f String targetType, @f String targetId) {
            j.e(targetType, "targetType");
            j.e(targetId, "targetId");
            this.targetType = targetType;
            this.targetId = targetId;
        }

        @Override
        public boolean equals(@g Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReviewsParams)) {
                return false;
            }
            ReviewsParams oth = (ReviewsParams) other;
            if (!j.a(this.targetType, oth.targetType)) {
                return false;
            }
            if (!j.a(this.targetId, oth.targetId)) {
                return false;
            }
            return true;
        }

        @Override
        @f
        public String toString() {
            return StringUtils.appendStringCharToString(StringUtils.newBuilderWith("Params(targetType=").append(this.targetType).append(", targetId="), this.targetId, ')');
        }

        @Override
        public int hashCode() {
            // The result is 31 * targetType.hashCode() + targetId.hashCode(). For example, part
            // hashes of 1 and 2 give 33.
            int result = 0;
            int result1 = result * 31 + targetType.hashCode();
            result = result1 * 31 + targetId.hashCode();
            return result;
        }
    }
}
