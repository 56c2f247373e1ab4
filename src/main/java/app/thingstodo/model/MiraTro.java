/*
 * Gson-mapped record of one thing to do, holding an id, name, description, optional media and
 * tags. Gson fills the fields by reflection, and callers read them through the getters. Value
 * equality and hashing cover all five fields, so two records parsed from identical JSON compare
 * equal, and being Serializable lets instances travel in serialized form.
 */
package app.thingstodo.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.List;

import app.event.dto.Media;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;

public final class MiraTro implements Serializable {

	@SerializedName("id")
	private long id;

	@SerializedName("name")
	@NotNull
	private String name;

	@SerializedName("description")
	@NotNull
	private String description;

	/**
	 * May be absent from the JSON; ThingsToDoMapper treats null as no image.
	 */
	@SerializedName("media")
	@Nullable
	private List<Media> media;

	@SerializedName("tags")
	@NotNull
	private List<String> tags;

	@NotNull
	public final String getDescription() {
		return description;
	}

	public final long getId() {
		return id;
	}

	@Nullable
	public final List<Media> getMedia() {
		return media;
	}

	@NotNull
	public final String getName() {
		return name;
	}

	@NotNull
	public final List<String> getTags() {
		return tags;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof MiraTro)) {
			return false;
		}

		MiraTro osMiraTro = (MiraTro) other;

		// Compares the primitive id first, before the field-by-field object comparisons.
		if (id != osMiraTro.id) {
			return false;
		}

		if (!Intrinsics.areEqual(name, osMiraTro.name)) {
			return false;
		}

		if (!Intrinsics.areEqual(description, osMiraTro.description)) {
			return false;
		}

		// Intrinsics.areEqual treats two nulls as equal, so two records that both lack media still
		// match.
		if (!Intrinsics.areEqual(media, osMiraTro.media)) {
			return false;
		}

		if (!Intrinsics.areEqual(tags, osMiraTro.tags)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Combines the fields in order with multiplier 31; for id 1, Long.hashCode gives 1 and the
		// next step is 31 + name.hashCode().
		int result = Long.hashCode(id);
		result = 31 * result + name.hashCode();
		result = 31 * result + description.hashCode();
		// Null media adds 0, which agrees with equals treating two nulls as equal.
		result = 31 * result + (media == null ? 0 : media.hashCode());
		result = 31 * result + tags.hashCode();
		return result;
	}

	@Override
	@NotNull
	public String toString() {
		return new StringBuilder("OSMiraTro(id=").append(id).append(", name=").append(name)
			.append(", description=").append(description).append(", media=").append(media)
			.append(", tags=").append(tags).append(')').toString();
	}
}
