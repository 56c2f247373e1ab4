/*
 * Gson-mapped tag with a display name, id and optional rank; equality and hashing cover all three
 * fields, and only the id has a getter.
 */
package app.thingstodo.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;

public final class ThingsToDoTag implements Serializable {

	@SerializedName("displayName")
	@NotNull
	private String displayName;

	@SerializedName("id")
	@NotNull
	private String id;

	/**
	 * A tag may arrive without a rank, so this can be null.
	 */
	@SerializedName("rank")
	@Nullable
	private Integer rank;

	@NotNull
	public final String getId() {
		return id;
	}

	@Override
	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof ThingsToDoTag)) {
			return false;
		}

		ThingsToDoTag ostag = (ThingsToDoTag) other;

		if (!Intrinsics.areEqual(displayName, ostag.displayName)) {
			return false;
		}

		if (!Intrinsics.areEqual(id, ostag.id)) {
			return false;
		}

		// areEqual on boxed Integers compares their values, and two null ranks count as equal.
		if (!Intrinsics.areEqual(rank, ostag.rank)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = displayName.hashCode();
		result = 31 * result + id.hashCode();
		// A null rank contributes 0 at this last step, so two tags without ranks hash alike when
		// their displayName and id match.
		result = 31 * result + (rank == null ? 0 : rank.hashCode());
		return result;
	}

	@Override
	@NotNull
	public String toString() {
		return new StringBuilder("OSTag(displayName=").append(displayName).append(", id=").append(id)
			.append(", rank=").append(rank).append(')').toString();
	}
}
