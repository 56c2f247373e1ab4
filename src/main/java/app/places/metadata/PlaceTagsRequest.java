package app.places.metadata;

import a0.d.g.q.c_2;
import app.event.dto.BboxLocationQuery;
import app.event.dto.Location2;
import app.event.dto.NearbyLocationQuery;
import app.event.dto.PageParameters2;
import app.extensions.ExtensionsKt;
import app.util.text.StringUtils;
import e0.w0.v.j;
import j0.d.a.f;
import j0.d.a.g;
import java.util.List;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

/**
 * Holds paging, a nearby-location query, the tag list and an optional bounding box.
 */
public final class PlaceTagsRequest {
  @c_2("pageParameters")
  @f private final PageParameters2 pageParameters;

  @c_2("nearbyLocationQuery")
  @f private final NearbyLocationQuery nearbyLocationQuery;
  @c_2("tags")
  @f private final List<String> tags;
  @c_2("bboxLocationQuery")
  @g private final BboxLocationQuery bboxLocationQuery;

  /**
   * pageNumber goes into the page parameters, but pageSize goes into the nearby-location query, so
   * swapping them changes the query itself. locationResponse and tags must be given; bounds may be
   * null.
   */
  public PlaceTagsRequest(int pageNumber, int pageSize, @f LocationResponse
    locationResponse, @f List<String> tags, @g c.a.a.p.a bounds) {

    super();
    j.e(locationResponse, "locationResponse");
    j.e(tags, "tags");
    // The first PageParameters2 argument is always 0 here.
    PageParameters2 pageParameters = new PageParameters2(0, pageNumber);
    NearbyLocationQuery nearbyLocationQuery = new NearbyLocationQuery(pageSize, ExtensionsKt.toLocationModel
      (locationResponse));
    // Stays null when no bounds are passed; equals and hashCode treat it as optional.
    BboxLocationQuery bboxLocationQuery = null;


    if (bounds != null) {
      j.e(bounds, "bounds");
      // southWest is built from bounds.g then bounds.i, and northEast from bounds.f then bounds.h;
      // keep each pair in this order.
      Location2
        southWest =
        new Location2(null,
          e0.o0.e.b(new Double[] {bounds.g, bounds.i}), 1);
      Location2

        northEast =
        new Location2(null,
          e0.o0.e.b(new Double[] {bounds.f, bounds.h}), 1);

      bboxLocationQuery = new BboxLocationQuery(southWest, northEast);
    }

    j.e(pageParameters, "pageParameters");
    j.e(nearbyLocationQuery, "nearbyLocationQuery");
    j.e(tags, "tags");
    this.pageParameters = pageParameters;
    this.nearbyLocationQuery = nearbyLocationQuery;
    this.tags = tags;
    this.bboxLocationQuery = bboxLocationQuery;
  }

  @Override
  public boolean equals(@g Object other) {

    if (this == other) {
      return true;
    }

    if (!(other instanceof PlaceTagsRequest)) {
      return false;
    }

    PlaceTagsRequest another = (PlaceTagsRequest) other;

    if (!j.a(this.pageParameters, another.pageParameters)) {
      return false;
    }

    if (!j.a(this.nearbyLocationQuery, another.nearbyLocationQuery)) {
      return false;
    }

    if (!j.a(this.tags, another.tags)) {
      return false;
    }

    return j.a(this.bboxLocationQuery, another.bboxLocationQuery);

  }

  /**
   * Same field order as equals; a null bounding box adds 0.
   */
  @Override
  public int hashCode() {

    int i1 = this.pageParameters.hashCode() * 0x1f;
    i1 = (i1 + this.nearbyLocationQuery.hashCode()) * 0x1f;
    i1 = StringUtils.hashListAndMultiply(this.tags, i1, 0x1f);
    return i1 + (this.bboxLocationQuery == null ? 0 : this.bboxLocationQuery.hashCode());
  }

  @f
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
