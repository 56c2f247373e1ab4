/*
 * Serializable value describing one review: its id, reviewer name, star rating, an optional date
 * and text, and lists of rating tags and media. equals and hashCode compare all seven fields.
 * ReviewDiffCallback uses that full comparison to detect edited content, and uses the id alone to
 * decide that two entries are the same review. A second constructor fills in default values chosen
 * by a bit mask.
 */
package app.review.adapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.OffsetDateTime;

import java.io.Serializable;
import java.util.List;

import app.event.dto.MediaReadModel;
import app.review.model.RatingTag;
import app.util.text.StringUtils;
import kotlin.collections.CollectionsKt;

public final class Review implements Serializable {
    public final long reviewId;
    @NotNull
    public final String reviewerName;
    public final float rating;
    @Nullable
    public final OffsetDateTime date;
    @Nullable
    public final String reviewContent;
    @NotNull
    public final List<RatingTag> tags;
    @NotNull
    public final List<MediaReadModel> media;

    /**
     * The null checks reject a null name, tags list or media list. date and reviewContent may be
     * null.
     */
    public Review(long reviewId, @NotNull String reviewerName, float rating, @Nullable OffsetDateTime date, @Nullable String reviewContent, @NotNull List<RatingTag> tags, @NotNull List<MediaReadModel> media) {
        Intrinsics.checkNotNullParameter(reviewerName, "reviewerName");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(media, "media");
        this.reviewId = reviewId;
        this.reviewerName = reviewerName;
        this.rating = rating;
        this.date = date;
        this.reviewContent = reviewContent;
        this.tags = tags;
        this.media = media;
    }

    // Default-argument constructor: mask bits select the defaults for reviewContent, tags and media.
    public Review(long reviewId, String reviewerName, float rating, OffsetDateTime date, String reviewContent, List tags, List media, int mask) {
        // Example: with mask 0x30, reviewContent becomes null and tags becomes an empty list,
        // while media is kept as passed. No bit below 0x10 is tested, so id, name, rating and date
        // are always passed through unchanged.
        this(reviewId, reviewerName, rating, date, (mask & 0x10) != 0 ? null : reviewContent, (mask & 0x20) != 0 ? CollectionsKt.emptyList() : tags, (mask & 0x40) != 0 ? CollectionsKt.emptyList() : media);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Review)) {
            return false;
        }
        Review review = (Review) obj;
        if (this.reviewId != review.reviewId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviewerName, review.reviewerName)) {
            return false;
        }
        // Boxing to Float makes the comparison use Float.equals, which compares bit patterns. So
        // NaN equals NaN, but 0.0f and -0.0f are not equal. This matches the floatToIntBits step
        // in hashCode.
        if (!Intrinsics.areEqual(Float.valueOf(this.rating), Float.valueOf(review.rating))) {
            return false;
        }
        // OffsetDateTime.equals requires the same local date-time and the same offset. Two dates
        // for the same instant written with different offsets are therefore not equal.
        if (!Intrinsics.areEqual(this.date, review.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviewContent, review.reviewContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, review.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, review.media)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The running hash starts from the id. Each later field is added to it, and the total is
        // multiplied by 31 after each step.
        int hashCode = Long.hashCode(this.reviewId) * 31;
        int hashStringAndMultiply = StringUtils.hashStringAndMultiply(this.reviewerName, hashCode, 31);
        int floatToIntBits = (Float.floatToIntBits(this.rating) + hashStringAndMultiply) * 31;
        OffsetDateTime DateTime = this.date;
        // A null date counts as 0 here, and a null reviewContent is treated the same way on the
        // next line.
        int dateHash = (floatToIntBits + (DateTime == null ? 0 : DateTime.hashCode())) * 31;
        String str = this.reviewContent;
        int contentHash = (dateHash + (str != null ? str.hashCode() : 0)) * 31;
        int listHashCode = StringUtils.hashListAndMultiply(this.tags, contentHash, 31);
        // The media list's hash is added last, without a final multiply.
        return this.media.hashCode() + listHashCode;
    }

    @Override
    @NotNull
    public String toString() {
        // Note that the label is "id=" rather than the field name. A typical result is
        // Review(id=7, reviewerName=x, rating=4.5, date=null, reviewContent=null, tags=[],
        // media=[]).
        StringBuilder newBuilderWith = StringUtils.newBuilderWith("Review(id=");
        newBuilderWith.append(this.reviewId);
        newBuilderWith.append(", reviewerName=");
        newBuilderWith.append(this.reviewerName);
        newBuilderWith.append(", rating=");
        newBuilderWith.append(this.rating);
        newBuilderWith.append(", date=");
        newBuilderWith.append(this.date);
        newBuilderWith.append(", reviewContent=");
        newBuilderWith.append(this.reviewContent);
        newBuilderWith.append(", tags=");
        newBuilderWith.append(this.tags);
        newBuilderWith.append(", media=");
        return StringUtils.appendObjectCharToString(newBuilderWith, this.media, ')');
    }
}
