/*
 * Room row for one cached search location, keyed by its LocationResponse itself, which the DAO
 * stores as Gson JSON in the id column. Fields are final; equals and hashCode cover all three, so
 * two entries for the same location are unequal when their timestamps differ.
 */
package app.cache.searchlocation;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

/**
 * A search location stored in the search_location cache table.
 *
 * locationResponse: the {@link LocationResponse} from the API, used as the key
 * modifiedAt: the time (in ms) this was added/updated
 */
@Entity(tableName = "search_location")
public final class SearchLocationEntity {
    /**
     * Primary key; entities whose responses serialize to the same JSON map to the same row, and a
     * later insert replaces the earlier one.
     */
    @NotNull
    @ColumnInfo(name = "id")
    @PrimaryKey
    public final LocationResponse locationResponse;
    @NotNull
    public final String displayName;
    @ColumnInfo(name = "modified_at")
    public final long modifiedAt;

    public SearchLocationEntity(@NotNull LocationResponse locationResponse, @NotNull String displayName, long modifiedAt) {
        this.locationResponse = locationResponse;
        this.displayName = displayName;
        this.modifiedAt = modifiedAt;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchLocationEntity)) {
            return false;
        }
        SearchLocationEntity other = (SearchLocationEntity) o;
        if (!Objects.equals(locationResponse, other.locationResponse)) {
            return false;
        }
        if (!Objects.equals(displayName, other.displayName)) {
            return false;
        }
        return modifiedAt == other.modifiedAt;
    }

    @Override
    public int hashCode() {
        // Computes (h(locationResponse) * 31 + h(displayName)) * 31 + Long.hashCode(modifiedAt);
        // with hashes 1 and 2 and modifiedAt 5 that gives (31 + 2) * 31 + 5 = 1028.
        int result = locationResponse.hashCode() * 31;
        result = (result + displayName.hashCode()) * 31;
        return Long.hashCode(modifiedAt) + result;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("SearchLocationEntity(locationResponse=").append(locationResponse)
                .append(", displayName=").append(displayName)
                .append(", modifiedAt=").append(modifiedAt).append(')').toString();
    }
}
