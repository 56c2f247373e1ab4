/*
 * Immutable holder of seven route metadata values: action button, title with category, optional
 * description, length text, optional location, optional provider metadata and nearby activities.
 * Equality, hashing and text form cover all seven fields.
 */
package app.route;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.activitydetail.ActionButtonModel;
import app.activitydetail.ProviderMetadata;
import app.activitydetail.TitleWithCategory;
import app.home.model.DetailedItem;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

public final class RouteMetadataResponse {
  @NotNull
  public final ActionButtonModel actionButtonModel;
  @NotNull
  public final TitleWithCategory titleWithCategory;
  @Nullable
  public final String description;
  @NotNull
  public final String routeLengthInfo;
  @Nullable
  public final LocationResponse locationResponse;
  @Nullable
  public final ProviderMetadata providerMetadata;
  @NotNull
  public final List<DetailedItem> activitiesNearby;

  public RouteMetadataResponse(@NotNull ActionButtonModel actionButtonModel, @NotNull TitleWithCategory titleWithCategory,
      @Nullable String description, @NotNull String routeLengthInfo,
      @Nullable LocationResponse locationResponse, @Nullable ProviderMetadata providerMetadata,
      @NotNull List<DetailedItem> activitiesNearby) {
    // A null in any of the four @NotNull parameters throws here, before any field is assigned.
    Intrinsics.checkNotNullParameter(actionButtonModel, "actionButtonModel");
    Intrinsics.checkNotNullParameter(titleWithCategory, "titleWithCategory");
    Intrinsics.checkNotNullParameter(routeLengthInfo, "routeLengthInfo");
    Intrinsics.checkNotNullParameter(activitiesNearby, "activitiesNearby");
    this.actionButtonModel = actionButtonModel;
    this.titleWithCategory = titleWithCategory;
    this.description = description;
    this.routeLengthInfo = routeLengthInfo;
    this.locationResponse = locationResponse;
    this.providerMetadata = providerMetadata;
    // The list is stored as given, not copied, so later changes to the caller's list change this
    // object's equals and hashCode.
    this.activitiesNearby = activitiesNearby;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof RouteMetadataResponse)) return false;
    RouteMetadataResponse routeMeta = (RouteMetadataResponse) other;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the nullable
    // fields compare without a NullPointerException.
    if (!Intrinsics.areEqual(actionButtonModel, routeMeta.actionButtonModel)) return false;
    if (!Intrinsics.areEqual(titleWithCategory, routeMeta.titleWithCategory)) return false;
    if (!Intrinsics.areEqual(description, routeMeta.description)) return false;
    if (!Intrinsics.areEqual(routeLengthInfo, routeMeta.routeLengthInfo)) return false;
    if (!Intrinsics.areEqual(locationResponse, routeMeta.locationResponse)) return false;
    if (!Intrinsics.areEqual(providerMetadata, routeMeta.providerMetadata)) return false;
    // The nearby list is compared by List.equals, element by element in order.
    if (!Intrinsics.areEqual(activitiesNearby, routeMeta.activitiesNearby)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with the multiplier 31, using 0 for each null nullable
    // field, so objects that are equal by equals get the same hash.
    int i = ((actionButtonModel.hashCode() * 31) + titleWithCategory.hashCode()) * 31;
    int iHashCode = description == null ? 0 : description.hashCode();
    int result = ((i + iHashCode) * 31) + routeLengthInfo.hashCode();
    int iHashCode2 = locationResponse == null ? 0 : locationResponse.hashCode();
    int i2 = (result * 31) + iHashCode2;
    int iHashCode3 = providerMetadata == null ? 0 : providerMetadata.hashCode();
    return (((i2 * 31) + iHashCode3) * 31) + activitiesNearby.hashCode();
  }

  @Override
  public @NotNull String toString() {
    // Prints every field through its own toString, including the whole nearby list.
    return "RouteMetadataResponse(actionButtonModel=" + actionButtonModel + ", titleWithCategory=" + titleWithCategory + ", description=" + description + ", routeLengthInfo=" + routeLengthInfo + ", locationResponse=" + locationResponse + ", providerMetadata=" + providerMetadata + ", activitiesNearby=" + activitiesNearby + ")";
  }
}
