/*
 * Holds what an empty or error state shows: an optional title, a required message, a button label
 * and its visibility, and an image. Equality, hashing and the string form all cover these same
 * five fields, so two models with equal content compare as equal.
 */
package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import uk.os.getoutside.R;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EdgeCaseModel {
    @Nullable
    public final String title;
    @NotNull
    public final String errorMessage;
    public final int buttonTextRes;
    public final boolean buttonVisible;
    public final int imageRes;

    /**
     * Bit 2 changes nothing, because errorMessage has no default. For example, a mask of 28 (4 + 8
     * + 16) keeps the given title but uses the retry label, a visible button and the compass
     * image.
     */
    public EdgeCaseModel(String title, String errorMessage, int buttonTextRes, boolean buttonVisible, int imageRes, int defaultsMask) {
        // Each set bit of defaultsMask replaces the matching argument with its default.
        title = (defaultsMask & 1) != 0 ? null : title;
        buttonTextRes = (defaultsMask & 4) != 0 ? R.string.retry : buttonTextRes;
        buttonVisible = (defaultsMask & 8) != 0 ? true : buttonVisible;
        imageRes = (defaultsMask & 16) != 0 ? R.drawable.compass_outline : imageRes;
        // The message is checked after the defaults are applied, because no mask bit can stand in
        // for it.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.title = title;
        this.errorMessage = errorMessage;
        this.buttonTextRes = buttonTextRes;
        this.buttonVisible = buttonVisible;
        this.imageRes = imageRes;
    }

    /**
     * The fields are compared in declaration order, and the first one that differs returns false.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EdgeCaseModel)) {
            return false;
        }
        EdgeCaseModel edgeCaseModel = (EdgeCaseModel) other;
        if (!Intrinsics.areEqual(this.title, edgeCaseModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, edgeCaseModel.errorMessage)) {
            return false;
        }
        if (this.buttonTextRes != edgeCaseModel.buttonTextRes) {
            return false;
        }
        if (this.buttonVisible != edgeCaseModel.buttonVisible) {
            return false;
        }
        return this.imageRes == edgeCaseModel.imageRes;
    }

    public int hashCode() {
        // Folds the fields in the order title, message, label, visibility and image, multiplying
        // by 31 between each. A null title adds 0, and a visible button adds 1.
        return Integer.hashCode(this.imageRes) + (((this.buttonVisible ? 1 : 0) + ((Integer.hashCode(this.buttonTextRes) + ((this.errorMessage.hashCode() + ((this.title == null ? 0 : this.title.hashCode()) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("EdgeCaseModel(title=");
        builder.append(this.title);
        builder.append(", errorMessage=");
        builder.append(this.errorMessage);
        builder.append(", buttonTextRes=");
        builder.append(this.buttonTextRes);
        builder.append(", buttonVisible=");
        builder.append(this.buttonVisible);
        builder.append(", imageRes=");
        builder.append(this.imageRes);
        builder.append(')');
        return builder.toString();
    }
}
