/*
 * Immutable value holding a title, a category, whether the category is selected and whether rating
 * and review should be rendered. Equality, hash and text form use all four fields. A second
 * constructor takes a mask that swaps fixed values in for any of the last three arguments.
 */
package app.activitydetail;

import app.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TitleWithCategory {
    @NotNull
    public final String category;
    public final boolean categorySelected;
    public final boolean shouldRenderRatingAndReview;
    @NotNull
    public final String title;

    /**
     * Both strings must be non-null, which lets equals and hashCode use them without null guards.
     */
    public TitleWithCategory(@NotNull String title, @NotNull String category, boolean categorySelected, boolean shouldRenderRatingAndReview) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "category");
        this.title = title;
        this.category = category;
        this.categorySelected = categorySelected;
        this.shouldRenderRatingAndReview = shouldRenderRatingAndReview;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleWithCategory)) {
            return false;
        }
        TitleWithCategory titleWithCategory = (TitleWithCategory) obj;
        return Intrinsics.areEqual(this.title, titleWithCategory.title) && Intrinsics.areEqual(this.category, titleWithCategory.category) && this.categorySelected == titleWithCategory.categorySelected && this.shouldRenderRatingAndReview == titleWithCategory.shouldRenderRatingAndReview;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The helper is seeded with the title's hash times 31, plus the category and a factor of
        // 31. The selected flag's 1 or 0 is then added, the sum is multiplied by 31, and the
        // render flag's 1 or 0 is added last. The order is title, category, categorySelected,
        // shouldRenderRatingAndReview.
        int hashStringAndMultiply = StringUtils.hashStringAndMultiply(this.category, this.title.hashCode() * 31, 31);
        int i = this.categorySelected ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        int result = (hashStringAndMultiply + i) * 31;
        int rating = this.shouldRenderRatingAndReview ? 1 : 0;
        return result + (rating == 0 ? rating : 1);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        StringBuilder builderWith = StringUtils.newBuilderWith("TitleWithCategory(title=");
        builderWith.append(this.title);
        builderWith.append(", category=");
        builderWith.append(this.category);
        builderWith.append(", categorySelected=");
        builderWith.append(this.categorySelected);
        builderWith.append(", shouldRenderRatingAndReview=");
        return StringUtils.appendBooleanChar(builderWith, this.shouldRenderRatingAndReview, ')');
    }

    /**
     * Each mask bit replaces one argument: 2 sets category to an empty string, 4 sets
     * categorySelected to false, and 8 sets shouldRenderRatingAndReview to true. The title has no
     * bit and is always taken as given. For example, mask 10 with category Hike, selected true and
     * render false stores an empty category, selected true and render true.
     */
    public TitleWithCategory(String title, String category, boolean categorySelected, boolean shouldRenderRatingAndReview, int mask) {
        category = (mask & 2) != 0 ? "" : category;
        categorySelected = (mask & 4) != 0 ? false : categorySelected;
        shouldRenderRatingAndReview = (mask & 8) != 0 ? true : shouldRenderRatingAndReview;
        // The null checks run after substitution, so a null category passes when bit 2 is set
        // because it has already been replaced.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(category, "category");
        this.title = title;
        this.category = category;
        this.categorySelected = categorySelected;
        this.shouldRenderRatingAndReview = shouldRenderRatingAndReview;
    }
}
