package app.route;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import java.util.List;

import app.activitydetail.ActionButtonModel;
import app.activitydetail.ProviderMetadata;
import app.activitydetail.TitleWithCategory;
import app.home.model.DetailedItem;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

/**
 * Route metadata with value equality over all seven fields; description, locationResponse and
 * providerMetadata may be null.
 */
public final class RouteMetadataResponse {
  @f
  public final ActionButtonModel actionButtonModel;
  @f
  public final TitleWithCategory titleWithCategory;
  @g
  public final String description;
  @f
  public final String routeLengthInfo;
  @g
  public final LocationResponse locationResponse;
  @g
  public final ProviderMetadata providerMetadata;
  @f
  public final List<DetailedItem> activitiesNearby;

  /**
   * The list is stored as given, not copied. Changing it afterwards changes this object's equals
   * and hashCode results, so don't alter it while the object is a key in a hash map or set.
   */
  public RouteMetadataResponse(@f ActionButtonModel actionButtonModel, @f TitleWithCategory titleWithCategory,
      @g String description, @f String routeLengthInfo,
      @g LocationResponse locationResponse, @g ProviderMetadata providerMetadata,
      @f List<DetailedItem> activitiesNearby) {
    j.e(actionButtonModel, "actionButtonModel");
    j.e(titleWithCategory, "titleWithCategory");
    j.e(routeLengthInfo, "routeLengthInfo");
    j.e(activitiesNearby, "activitiesNearby");
    this.actionButtonModel = actionButtonModel;
    this.titleWithCategory = titleWithCategory;
    this.description = description;
    this.routeLengthInfo = routeLengthInfo;
    this.locationResponse = locationResponse;
    this.providerMetadata = providerMetadata;
    this.activitiesNearby = activitiesNearby;
  }

  /**
   * Compares all seven fields. When adding a field, update equals, hashCode and toString together.
   */
  @Override
  public boolean equals(@g Object other) {
    if (this == other) return true;
    if (!(other instanceof RouteMetadataResponse)) return false;
    RouteMetadataResponse routeMeta = (RouteMetadataResponse) other;
    if (!j.a(actionButtonModel, routeMeta.actionButtonModel)) return false;
    if (!j.a(titleWithCategory, routeMeta.titleWithCategory)) return false;
    if (!j.a(description, routeMeta.description)) return false;
    if (!j.a(routeLengthInfo, routeMeta.routeLengthInfo)) return false;
    if (!j.a(locationResponse, routeMeta.locationResponse)) return false;
    if (!j.a(providerMetadata, routeMeta.providerMetadata)) return false;
    if (!j.a(activitiesNearby, routeMeta.activitiesNearby)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Uses a multiplier of 31 over the fields in declaration order. A null nullable field
    // contributes 0, while the other four fields are used directly.
    int i = ((actionButtonModel.hashCode() * 31) + titleWithCategory.hashCode()) * 31;
    int iHashCode = description == null ? 0 : description.hashCode();
    int result = ((i + iHashCode) * 31) + routeLengthInfo.hashCode();
    int iHashCode2 = locationResponse == null ? 0 : locationResponse.hashCode();
    int i2 = (result * 31) + iHashCode2;
    int iHashCode3 = providerMetadata == null ? 0 : providerMetadata.hashCode();
    return (((i2 * 31) + iHashCode3) * 31) + activitiesNearby.hashCode();
  }

  @Override
  public @f String toString() {
    return "RouteMetadataResponse(actionButtonModel=" + actionButtonModel + ", titleWithCategory=" + titleWithCategory + ", description=" + description + ", routeLengthInfo=" + routeLengthInfo + ", locationResponse=" + locationResponse + ", providerMetadata=" + providerMetadata + ", activitiesNearby=" + activitiesNearby + ")";
  }
}
