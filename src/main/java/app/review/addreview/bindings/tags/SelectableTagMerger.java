/*
 * Builds the tag list to display by laying the chosen tags over the full list. mergeSelectedTags
 * keeps the order and length of tags. For each tag it swaps in the first entry of selectedTags
 * whose tagId is equal, and otherwise keeps the original.
 */
package app.review.addreview.bindings.tags;

import app.data.ResourceProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Replaces tags by the selected tags with the same id.
 */
public final class SelectableTagMerger {
    @NotNull
    public final ResourceProvider resourceRepository;

    @Inject
    public SelectableTagMerger(@NotNull ResourceProvider resourceRepository) {
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        this.resourceRepository = resourceRepository;
    }

    /*
        Returns the tags in order, each one taken from selectedTags when a tag with its id is there.
     */
    @NotNull
    public final List<SelectableTag> mergeSelectedTags(@NotNull List<SelectableTag> tags, @NotNull final List<SelectableTag> selectedTags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(selectedTags, "selectedTags");
        ArrayList<SelectableTag> merged = new ArrayList<>();
        for (SelectableTag tag : tags) {
            SelectableTag item = tag;
            int index = 0;
            // This is a linear search, so the whole merge costs tags.size() times
            // selectedTags.size() comparisons.
            Iterator<SelectableTag> it = selectedTags.iterator();
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(it.next().tagId, tag.tagId)) {
                    // The first match wins, and later entries with the same id are ignored.
                    break;
                }
                index++;
            }
            if (index != -1) {
                item = selectedTags.get(index);
            }
            // For example, tags [1, 2] and selectedTags [1 selected, 3] give [1 selected, 2]. Id 3
            // is dropped because only ids found in tags are kept; an empty tags list gives an
            // empty result.
            merged.add(item);
        }
        return merged;
    }
}
