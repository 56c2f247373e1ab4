/*
 * Turns a UserRatingResponse into a Review, or returns null when the response has no id. The
 * rating date is parsed with a fixed pattern. If parsing fails, the error is logged locally and
 * sent to the remote logger held by the injected LoggerHolder, and the Review is still built with
 * a null time.
 */
package app.feedback.upload;

import timber.log.Timber;

import app.event.dto.MediaReadModel;
import app.logging.LoggerHolder;
import app.review.adapter.Review;
import app.review.model.RatingTag;
import app.review.model.UserRatingResponse;

import org.threeten.bp.ZonedDateTime;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class ReviewMapper {
    @NotNull
    public final LoggerHolder timeParser;

    @Nullable
    public final Review toEntity(@NotNull UserRatingResponse response) {
        Long id = response.getId();
        OffsetDateTime updateTime = null;
        // Without an id no Review is built, and the check runs before any date parsing.
        if (id == null) {
            return null;
        }
        String author = response.getUserDisplayName();
        float rating = response.getRating();
        String ratingDate = response.getRatingDate();
        // Pattern letter Z expects a numeric offset without a colon, such as +0200, after the
        // milliseconds. An offset written with a colon fails to parse, and so does a null date.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        try {
            updateTime = ZonedDateTime.parse(ratingDate, formatter).toOffsetDateTime();
        } catch (Throwable e) {
            // an unparsable date is reported and leaves the update time empty
            Timber.i("failed to parse date " + ratingDate, new Object[0]);
            timeParser.remoteLogger.recordException(e);
            e.printStackTrace();
        }
        String text = response.getReview();
        List<RatingTag> tags = response.getTags();
        List<MediaReadModel> media = response.getMedia();
        // updateTime is null here whenever parsing failed, so code that uses the Review must
        // accept a missing time.
        return new Review(id, author, rating, updateTime, text, tags, media);
    }

    @Inject
    public ReviewMapper(@NotNull LoggerHolder timeParser) {
        this.timeParser = timeParser;
    }
}
