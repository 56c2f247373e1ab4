/*
 * Defines the kinds of home list item as subclasses of one abstract base, each a value that
 * compares field by field. Each subclass stores a fixed constant in viewType when it is built and
 * returns it from getSize: 1 for Article, 2 for SignUpToNewsletter and 3 for VisitWebsite. That
 * number alone tells the kinds apart. The two link-style items have the same shape and differ only
 * in their default icon and that constant.
 */
package app.home.model2;

import java.util.Objects;

import app.ui.base.IntProvider;

import uk.os.getoutside.R;

public abstract class HomeItem2 implements IntProvider {
    public HomeItem2() {}

    /**
     * An article card with title, reading time, image and target URL. It has no mask constructor,
     * so every field comes straight from the caller.
     */
    public static final class Article extends HomeItem2 {
        public final String title;
        public final String readingTime;
        public final String imageUrl;
        public final String url;
        /**
         * This is always 1 for this class. It is left out of equals and hashCode because two
         * articles can never differ in it.
         */
        public final int viewType;

        public Article(String title, String readingTime, String imageUrl, String url) {
            super();
            this.title = title;
            this.readingTime = readingTime;
            this.imageUrl = imageUrl;
            this.url = url;
            viewType = 1;
        }

        @Override
        public int getSize() {
            return viewType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomeItem2.Article)) {
                return false;
            }
            HomeItem2.Article article = (HomeItem2.Article) other;
            if (!Objects.equals(title, article.title)) {
                return false;
            }
            if (!Objects.equals(readingTime, article.readingTime)) {
                return false;
            }
            if (!Objects.equals(imageUrl, article.imageUrl)) {
                return false;
            }
            if (!Objects.equals(url, article.url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Unlike equals, which uses Objects.equals, this calls hashCode on each field
            // directly. All four strings must therefore be non-null before an article is hashed.
            int result = title.hashCode() * 31;
            int withReadingTime = (result + readingTime.hashCode()) * 31;
            int withImageUrl = (withReadingTime + imageUrl.hashCode()) * 31;
            return url.hashCode() + withImageUrl;
        }

        @Override
        public String toString() {
            return new StringBuilder("Article(title=").append(title).append(", readingTime=").append(readingTime)
                    .append(", imageUrl=").append(imageUrl).append(", url=").append(url).append(')').toString();
        }
    }

    /**
     * A newsletter sign-up item. equals and hashCode cover title, description and icon but not the
     * constant viewType.
     */
    public static final class SignUpToNewsletter extends HomeItem2 {
        public final String title;
        public final String description;
        public final int iconRes;
        public final int viewType;

        // Bit 4 of defaultsMask selects the default icon.
        public SignUpToNewsletter(String title, String description, int iconRes, int defaultsMask) {
            super();
            // Mask 4 swaps in the email_circle drawable and ignores the passed iconRes. No other
            // bit is read here, so mask 0 keeps the caller's icon.
            int resolvedIconRes = (defaultsMask & 4) != 0 ? R.drawable.email_circle : iconRes;
            this.title = title;
            this.description = description;
            this.iconRes = resolvedIconRes;
            this.viewType = 2;
        }

        @Override
        public int getSize() {
            return viewType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomeItem2.SignUpToNewsletter)) {
                return false;
            }
            HomeItem2.SignUpToNewsletter item = (HomeItem2.SignUpToNewsletter) other;
            if (!Objects.equals(title, item.title)) {
                return false;
            }
            if (!Objects.equals(description, item.description)) {
                return false;
            }
            return iconRes == item.iconRes;
        }

        @Override
        public int hashCode() {
            int result = title.hashCode() * 31;
            // Title and description are dereferenced directly, so both must be non-null to hash.
            // The icon id is added last as a plain int.
            return (result + description.hashCode()) * 31 + iconRes;
        }

        @Override
        public String toString() {
            return new StringBuilder("SignUpToNewsletter(title=").append(title).append(", description=")
                    .append(description).append(", iconRes=").append(iconRes).append(')').toString();
        }
    }

    /**
     * Same layout as SignUpToNewsletter but with type constant 3. A newsletter item and a website
     * item with identical fields are still unequal, because each equals checks for its own final
     * class.
     */
    public static final class VisitWebsite extends HomeItem2 {
        public final String title;
        public final String description;
        public final int iconRes;
        public final int viewType;

        // Bit 4 of defaultsMask selects the default icon.
        public VisitWebsite(String title, String description, int iconRes, int defaultsMask) {
            super();
            // Mask 4 selects arrow_left_circle in place of the passed iconRes.
            int resolvedIconRes = (defaultsMask & 4) != 0 ? R.drawable.arrow_left_circle : iconRes;
            this.title = title;
            this.description = description;
            this.iconRes = resolvedIconRes;
            this.viewType = 3;
        }

        @Override
        public int getSize() {
            return viewType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HomeItem2.VisitWebsite)) {
                return false;
            }
            HomeItem2.VisitWebsite item = (HomeItem2.VisitWebsite) other;
            if (!Objects.equals(title, item.title)) {
                return false;
            }
            if (!Objects.equals(description, item.description)) {
                return false;
            }
            return iconRes == item.iconRes;
        }

        @Override
        public int hashCode() {
            int result = title.hashCode() * 31;
            return (result + description.hashCode()) * 31 + iconRes;
        }

        @Override
        public String toString() {
            return new StringBuilder("VisitWebsite(title=").append(title).append(", description=")
                    .append(description).append(", iconRes=").append(iconRes).append(')').toString();
        }
    }
}
