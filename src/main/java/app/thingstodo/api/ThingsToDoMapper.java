/*
 * Converts a list of MiraTro records into MiraTroDetail items one for one, in the same order,
 * taking each image URL from the first media entry.
 */
package app.thingstodo.api;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.event.dto.Media;
import app.home.model.MiraTroDetail;
import app.thingstodo.model.MiraTro;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;

public final class ThingsToDoMapper {

	@NotNull
	public final List<MiraTroDetail> toDomainModels(@NotNull List<MiraTro> collection) {
		Intrinsics.checkNotNullParameter(collection, "collection");

		// Presizes the list to the input's size; because a List is a Collection, the default of 10
		// is never used.
		ArrayList<MiraTroDetail> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));

		for (MiraTro item : collection) {
			// Stays null when media is null or the picked entry is null, so MiraTroDetail must
			// accept a null image URL.
			String imageUrl = null;

			List<Media> media = item.getMedia();
			if (media != null) {
				// Only the first entry counts: media [a, b] gives a's display URL, and an empty
				// list gives null.
				Media image = CollectionsKt.firstOrNull(media);
				if (image != null) {
					imageUrl = image.getDisplayUrl();
				}
			}

			MiraTroDetail value = new MiraTroDetail(
				item.getName(),
				item.getId(),
				item.getDescription(),
				imageUrl,
				item.getTags());

			destination.add(value);
		}

		return destination;
	}

	@Inject
	public ThingsToDoMapper() {
	}
}
