/*
 * Immutable value pairing a read-more text with a flag for adjusting padding. Equality, hash and
 * text form all use both fields.
 */
package app.activitydetail;

import app.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadMoreModel {
    public final boolean adjustPadding;
    @NotNull
    public final String readMoreText;

    /**
     * A null text is rejected here, so hashCode can call readMoreText.hashCode without a null
     * check.
     */
    public ReadMoreModel(@NotNull String readMoreText, boolean adjustPadding) {
        Intrinsics.checkNotNullParameter(readMoreText, "readMoreText");
        this.readMoreText = readMoreText;
        this.adjustPadding = adjustPadding;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadMoreModel)) {
            return false;
        }
        ReadMoreModel readMoreModel = (ReadMoreModel) obj;
        return Intrinsics.areEqual(this.readMoreText, readMoreModel.readMoreText) && this.adjustPadding == readMoreModel.adjustPadding;
    }

    @Override
    public int hashCode() {
        // The hash is the text's hash times 31, plus 1 when adjustPadding is true or 0 otherwise.
        // For example, a text hash of 10 with adjustPadding true gives 311. Because
        // String.hashCode depends only on content, models that are equal also hash alike.
        int hashCode = this.readMoreText.hashCode() * 31;
        int i = this.adjustPadding ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builderWith = StringUtils.newBuilderWith("ReadMoreModel(readMoreText=");
        builderWith.append(this.readMoreText);
        builderWith.append(", adjustPadding=");
        return StringUtils.appendBooleanChar(builderWith, this.adjustPadding, ')');
    }
}
