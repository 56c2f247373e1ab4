/*
 * Request body for searching places by tags near a location. Gson writes its four fields under the
 * @SerializedName keys, so those strings form the JSON shape. The constructor builds the nested
 * query objects from plain page numbers, a LocationResponse, the tag list and optional map bounds,
 * adding a bounding-box query only when bounds are given. equals, hashCode and toString cover all
 * four fields.
 */
package app.places.metadata;

import com.google.gson.annotations.SerializedName;
import app.event.dto.BboxLocationQuery;
import app.event.dto.Location2;
import app.event.dto.NearbyLocationQuery;
import app.event.dto.PageParameters;
import app.extensions.ExtensionsKt;
import app.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.util.List;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import kotlin.collections.CollectionsKt;
import app.map.geometry.Bounds2;

public final class PlaceTagsRequest {
  @SerializedName("pageParameters")
  @NotNull private final PageParameters pageParameters;

  @SerializedName("nearbyLocationQuery")
  @NotNull private final NearbyLocationQuery nearbyLocationQuery;
  @SerializedName("tags")
  @NotNull private final List<String> tags;
  /**
   * Left null when no bounds are passed; Gson omits null fields unless it is configured to
   * serialize nulls.
   */
  @SerializedName("bboxLocationQuery")
  @Nullable private final BboxLocationQuery bboxLocationQuery;

  /**
   * locationResponse and tags must be non-null, or the constructor throws before building
   * anything.
   */
  public PlaceTagsRequest(int pageNumber, int pageSize, @NotNull LocationResponse
    locationResponse, @NotNull List<String> tags, @Nullable Bounds2 bounds) {

    super();
    Intrinsics.checkNotNullParameter(locationResponse, "locationResponse");
    Intrinsics.checkNotNullParameter(tags, "tags");
    // pageNumber fills the second PageParameters slot and the first is fixed at 0. pageSize goes
    // to NearbyLocationQuery instead, with the location converted by ExtensionsKt.toLocationModel.
    PageParameters pageParameters = new PageParameters(0, pageNumber);
    NearbyLocationQuery nearbyLocationQuery = new NearbyLocationQuery(pageSize, ExtensionsKt.toLocationModel
      (locationResponse));
    BboxLocationQuery bboxLocationQuery = null;


    // Each corner is a list with latitude first, then longitude: south-west from latitudeSouth and
    // longitudeWest, north-east from latitudeNorth and longitudeEast. Example: south 51.0, west
    // -0.2, north 51.6 and east 0.1 give [51.0, -0.2] and [51.6, 0.1].
    if (bounds != null) {
      Intrinsics.checkNotNullParameter(bounds, "bounds");
      Location2
        southWest =
        new Location2(null,
          CollectionsKt.arrayListOf(new Double[] {bounds.latitudeSouth, bounds.longitudeWest}), 1);
      Location2

        northEast =
        new Location2(null,
          CollectionsKt.arrayListOf(new Double[] {bounds.latitudeNorth, bounds.longitudeEast}), 1);

      bboxLocationQuery = new BboxLocationQuery(southWest, northEast);
    }

    Intrinsics.checkNotNullParameter(pageParameters, "pageParameters");
    Intrinsics.checkNotNullParameter(nearbyLocationQuery, "nearbyLocationQuery");
    Intrinsics.checkNotNullParameter(tags, "tags");
    this.pageParameters = pageParameters;
    this.nearbyLocationQuery = nearbyLocationQuery;
    // The tags list is stored as passed, so later changes by the caller show up in the serialized
    // body.
    this.tags = tags;
    this.bboxLocationQuery = bboxLocationQuery;
  }

  @Override
  public boolean equals(@Nullable Object other) {

    if (this == other) {
      return true;
    }

    if (!(other instanceof PlaceTagsRequest)) {
      return false;
    }

    PlaceTagsRequest another = (PlaceTagsRequest) other;

    if (!Intrinsics.areEqual(this.pageParameters, another.pageParameters)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.nearbyLocationQuery, another.nearbyLocationQuery)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.tags, another.tags)) {
      return false;
    }

    return Intrinsics.areEqual(this.bboxLocationQuery, another.bboxLocationQuery);

  }

  @Override
  public int hashCode() {

    int i1 = this.pageParameters.hashCode() * 0x1f;
    i1 = (i1 + this.nearbyLocationQuery.hashCode()) * 0x1f;
    i1 = StringUtils.hashListAndMultiply(this.tags, i1, 0x1f);
    // A null bounding box adds 0, so requests without bounds hash on the other three fields alone.
    return i1 + (this.bboxLocationQuery == null ? 0 : this.bboxLocationQuery.hashCode());
  }

  @NotNull
  @Override
  public String toString() {

    return StringUtils.newBuilderWith("PlaceTagsRequest(pageParameters=")
      .append(this.pageParameters)
      .append(", nearbyLocationQuery=")
      .append(this.nearbyLocationQuery)
      .append(", tags=")
      .append(this.tags)
      .append(", bboxLocationQuery=")
      .append(this.bboxLocationQuery)
      .append(')')
      .toString();
  }

}
