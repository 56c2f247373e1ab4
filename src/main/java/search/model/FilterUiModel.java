/*
 * Immutable description of one filter for a search result: its result type, icon, name, options
 * sheet title and subtitle, the option list, whether many options may be chosen, and whether the
 * filter is selected. Equality and hashing cover all eight fields in the same order, so two models
 * are equal only when their option lists are equal too.
 */
package search.model;

import app.activityfilter.ActivityFilterUiModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.util.text.StringUtils;

public final class FilterUiModel {

    @NotNull
    public final SearchResultType type;

    public final int iconRes;

    @NotNull
    public final String name;

    @NotNull
    public final String filterOptionsTitle;

    @NotNull
    public final String filterOptionsSubtitle;

    @NotNull
    public final List<ActivityFilterUiModel> filterOptions;

    public final boolean isMultipleChoice;

    public final boolean selected;

    public FilterUiModel(

            @NotNull
            final SearchResultType type,

            final int iconRes,

            @NotNull
            final String name,

            @NotNull
            final String filterOptionsTitle,

            @NotNull
            final String filterOptionsSubtitle,

            @NotNull
            final List<ActivityFilterUiModel> filterOptions,

            final boolean isMultipleChoice,

            final boolean selected
    ) {
        this.type = type;
        this.iconRes = iconRes;
        this.name = name;
        this.filterOptionsTitle = filterOptionsTitle;
        this.filterOptionsSubtitle = filterOptionsSubtitle;
        this.filterOptions = filterOptions;
        this.isMultipleChoice = isMultipleChoice;
        this.selected = selected;
    }

    // Default-argument constructor: bit 0x80 of the mask leaves selected as false
    public FilterUiModel(final SearchResultType type, final int iconRes, final String name, final String filterOptionsTitle, final String filterOptionsSubtitle, final List filterOptions, final boolean isMultipleChoice, boolean selected, int mask) {
        // Only bit 128 of the mask is tested and other bits are ignored. With mask 128 and
        // selected true the model gets false; with mask 0 it keeps true.
        this(type, iconRes, name, filterOptionsTitle, filterOptionsSubtitle, filterOptions, isMultipleChoice, (mask & 128) != 0 ? false : selected);
    }

    @Override
    public String toString() {

        // The printed label begins with ActivitySearchResultFilterUiModel( rather than the class
        // name, and each field follows in declaration order.
        return StringUtils.appendBooleanChar(
                new StringBuilder("ActivitySearchResultFilterUiModel(")

                        .append("type=").append(this.type)

                        .append(", iconRes=").append(this.iconRes)

                        .append(", name=").append(this.name)

                        .append(", filterOptionsTitle=").append(this.filterOptionsTitle)

                        .append(", filterOptionsSubtitle=").append(this.filterOptionsSubtitle)

                        .append(", filterOptions=").append(this.filterOptions)

                        .append(", isMultipleChoice=").append(this.isMultipleChoice)

                        .append(", selected="),
                this.selected,
                ')'
        );
    }

    @Override
    public int hashCode() {

        // The type's hash comes from SearchResultType, which does not override hashCode, so the
        // value depends on which type instance is held.
        int result = type.hashCode();
        result = result * 31 + this.iconRes;
        result = result * 31;
        result = StringUtils.hashStringAndMultiply(name, result, 31);
        result = StringUtils.hashStringAndMultiply(filterOptionsTitle, result, 31);
        result = StringUtils.hashStringAndMultiply(filterOptionsSubtitle, result, 31);
        // The option list is folded in through its own hash, so changing any option's checked
        // state changes this model's hash.
        result = StringUtils.hashListAndMultiply(filterOptions, result, 31);
        // Each boolean adds 1 or 0 before the next multiply by 31, as index does.
        result = (result + (isMultipleChoice ? 1 : 0)) * 31;
        return result + (selected ? 1 : 0);
    }

    @Override
    public boolean equals(@Nullable final Object other) {

        if (this == other) return true;

        if (!(other instanceof FilterUiModel)) return false;

        final FilterUiModel that = (FilterUiModel) other;

        // SearchResultType does not override equals, so types match only when they are the same
        // instance, normally the shared INSTANCE of a subclass.
        if (!Intrinsics.areEqual(this.type, that.type)) return false;

        if (this.iconRes != that.iconRes) return false;

        if (!Intrinsics.areEqual(this.name, that.name)) return false;

        if (!Intrinsics.areEqual(this.filterOptionsTitle, that.filterOptionsTitle)) return false;

        if (!Intrinsics.areEqual(this.filterOptionsSubtitle, that.filterOptionsSubtitle)) return false;

        // Lists are compared element by element through their equals, so order matters.
        if (!Intrinsics.areEqual(this.filterOptions, that.filterOptions)) return false;

        if (this.isMultipleChoice != that.isMultipleChoice) return false;

        return this.selected == that.selected;
    }
}
