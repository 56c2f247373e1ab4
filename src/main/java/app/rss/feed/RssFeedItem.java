/*
 * Holds one RSS feed entry with title, reading time, image URL and URL. Gson fills the fields
 * under their SerializedName keys rather than through a constructor. The private fields are
 * exposed only through read-only getters, and equality, hash and text form cover all four.
 */
package app.rss.feed;

import app.util.text.StringUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RssFeedItem {

    /**
     * Gson maps this field to the JSON key imageUrl, so renaming the Java field keeps the wire
     * format while the annotation stays.
     */
    @SerializedName("imageUrl")
    @NotNull
    private String imageUrl;

    @SerializedName("readingTime")
    @NotNull
    private String readingTime;

    @SerializedName("title")
    @NotNull
    private String title;

    @SerializedName("url")
    @NotNull
    private String url;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RssFeedItem)) {
            return false;
        }

        RssFeedItem rssFeedItem = (RssFeedItem) other;
        // Fields are compared in the order title, reading time, image URL, URL, returning false at
        // the first mismatch.
        if (!Intrinsics.areEqual(this.title, rssFeedItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readingTime, rssFeedItem.readingTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, rssFeedItem.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, rssFeedItem.url)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the title hash times 31, folds in readingTime and then imageUrl through the
        // helper with factor 31, and finally adds the url hash.
        int result = this.title.hashCode() * 31;
        result = StringUtils.hashStringAndMultiply(this.readingTime, result, 31);
        result = StringUtils.hashStringAndMultiply(this.imageUrl, result, 31);
        return this.url.hashCode() + result;
    }

    @NotNull
    @Override
    public String toString() {
        // Produces RssFeedItem(title=..., readingTime=..., imageUrl=..., url=...), with the helper
        // adding the url and the closing parenthesis.
        StringBuilder sb = StringUtils.newBuilderWith("RssFeedItem(title=");
        sb.append(this.title).append(", readingTime=").append(this.readingTime);
        sb.append(", imageUrl=").append(this.imageUrl).append(", url=");

        return StringUtils.appendStringChar(sb, this.url, ')');
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    public final String getReadingTime() {
        return this.readingTime;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

}
