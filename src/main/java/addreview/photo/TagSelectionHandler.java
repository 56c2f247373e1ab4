/*
 * Bound reference to the view model's onTagSelected: it computes a new visible tag list for a
 * tapped tag and posts it to tagsData. Tapping the more button drops that button and merges the
 * rest with the full tag list through the tags interactor. Tapping any other tag flips its
 * selected flag. Each path works on a fresh copy of the visible list, so the list already held by
 * tagsData is not changed in place. Nothing is posted when allTags is empty or tagsData has no
 * value yet.
 */
package addreview.photo;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import app.review.addreview.bindings.tags.SelectableTag;
import app.review.addreview.bindings.tags.SelectableTagMerger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;

public final class TagSelectionHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object id) {
        SelectableTag selectedTag = (SelectableTag) id;
        AddReviewViewModel viewModel = (AddReviewViewModel) receiver;

        Intrinsics.checkNotNullParameter(selectedTag, "selectedTag");
        // With no full tag list there is nothing to merge or toggle against, so the call only logs
        // a warning.
        if (viewModel.allTags.isEmpty()) {
            Object[] args = new Object[0];
            Timber.w("all tags are empty.", args);
        } else {
            List<SelectableTag> visibleTags = viewModel.tagsData.getValue();
            // A null value means no list has been posted yet, and the tap is then ignored.
            if (visibleTags != null) {
                ArrayList arrayList;
                ArrayList arrayList2;
                SelectableTagMerger selectableTagMerger = viewModel.tagsInteractor;
                List<SelectableTag> allTags = viewModel.allTags;
                Objects.requireNonNull(selectableTagMerger);
                Intrinsics.checkNotNullParameter(allTags, "allTags");
                Intrinsics.checkNotNullParameter(visibleTags, "visibleTags");
                Intrinsics.checkNotNullParameter(selectedTag, "selectedTag");
                List list;
                if (selectedTag.isMoreButton) {
                    // Drop the "more" button and show the remaining tags
                    arrayList = new ArrayList();
                    arrayList.addAll(visibleTags);
                    if (arrayList.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    // Removes the last entry, which this path treats as the more button; for
                    // example, visible [A, B, More] leaves [A, B] for the merge.
                    arrayList.remove(CollectionsKt.getLastIndex(arrayList));
                    list = selectableTagMerger.mergeSelectedTags(allTags, arrayList);
                } else {
                    String selectedName = selectedTag.tagName;
                    arrayList2 = new ArrayList();
                    arrayList2.addAll(visibleTags);
                    // Linear search for the first visible tag whose name equals the tapped tag's
                    // name. Matching is by name, not id, so when names repeat only the first match
                    // is toggled.
                    Iterator it = arrayList2.iterator();
                    int i = 0;
                    int i2 = -1;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (Intrinsics.areEqual((String) ((SelectableTag) it.next()).tagName, selectedName)) {
                            i2 = i;
                            break;
                        }
                        i++;
                    }
                    int index = i2;
                    // An index of -1 means no visible tag has that name; the unchanged copy is
                    // still posted.
                    if (index != -1) {
                        // Replace the tag with a copy whose selection is toggled
                        SelectableTag selectableTag2 = (SelectableTag) arrayList2.get(index);
                        Object currentTag = arrayList2.get(index);
                        Intrinsics.checkNotNullExpressionValue(currentTag, "currentTags[index]");
                        SelectableTag selectableTag3 = (SelectableTag) currentTag;
                        // Tags are rebuilt rather than mutated. For example, tapping B in
                        // [A(false), B(true)] finds index 1 and stores a new B with selected
                        // false, keeping its id, name and more-button flag.
                        boolean selected = !selectableTag2.selected;
                        String tagId = selectableTag3.tagId;
                        String tagName = selectableTag3.tagName;
                        boolean moreButton = selectableTag3.isMoreButton;
                        Intrinsics.checkNotNullParameter(tagId, "id");
                        Intrinsics.checkNotNullParameter(tagName, "name");
                        arrayList2.set(index, new SelectableTag(tagId, tagName, selected, moreButton));
                    }
                    list = arrayList2;
                }
                viewModel.tagsData.setValue(list);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public TagSelectionHandler(Object viewModel) {
        super(1, viewModel, AddReviewViewModel.class, "onTagSelected", "onTagSelected(Luk/co/norralio/getoutside/features/activityDetail/reviews/addReview/tags/SelectableTag;)V", 0);
    }
}
