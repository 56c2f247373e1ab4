/*
 * Carries the full detail of one place as a value object: id, action buttons, title and category,
 * description, location, top image, facilities, provider data, things to do, nearby activities,
 * organizer, ownership flag, media, category and address. The constructor rejects nulls in the
 * seven non-null reference fields and stores every argument as given, so lists stay shared with
 * the caller. equals, hashCode and toString each walk the same fifteen fields in the same order,
 * which keeps equal objects hashing alike. As a RouteSearchItem it can go wherever those items are
 * handled.
 */
package app.places.metadata;

import app.activitydetail.ActionButtonModel;
import app.activitydetail.OrganizerInfo;
import app.activitydetail.PhotosWithPlaceholder;
import app.activitydetail.ProviderMetadata;
import app.activitydetail.TitleWithCategory;
import app.event.dto.MediaReadModel;
import app.event.dto.RouteSearchItem;
import app.privafen.model.PlaceCategory;
import app.home.model.DetailedItem;
import app.home.model.MiraTroDetail;
import app.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import java.util.List;
import search.model.FacilityModel;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

public final class PlaceMetadataResponse implements RouteSearchItem {

  public final long placeId;
  @NotNull public final ActionButtonModel actionButtonsModel;
  @NotNull public final TitleWithCategory titleWithCategory;
  @Nullable public final String description;
  @Nullable public final LocationResponse location;
  @NotNull public final PhotosWithPlaceholder topImage;
  @NotNull public final List<FacilityModel> facilities;
  @Nullable public final ProviderMetadata providerMetadata;
  @NotNull public final List<MiraTroDetail> thingsToDo;
  @Nullable public final List<DetailedItem> activitiesNearby;
  @NotNull public final OrganizerInfo organizerInfo;
  public final boolean isMyOwnPlace;

  @NotNull public final List<MediaReadModel> media;
  @Nullable public final PlaceCategory placeCategory;

  @Nullable public final String formattedAddress;

  /**
   * Six reference parameters may be null: description, location, providerMetadata,
   * activitiesNearby, placeCategory and formattedAddress; the other reference parameters are
   * checked below.
   */
  public PlaceMetadataResponse(long placeId,
    @NotNull ActionButtonModel actionButtonsModel, @NotNull TitleWithCategory titleWithCategory, @Nullable String
    description, @Nullable LocationResponse location, @NotNull PhotosWithPlaceholder topImage,
    @NotNull List<FacilityModel> facilities, @Nullable ProviderMetadata providerMetadata, @NotNull
    List<MiraTroDetail> thingsToDo, @Nullable List<DetailedItem> activitiesNearby,
    @NotNull OrganizerInfo organizerInfo, boolean isMyOwnPlace,
    @NotNull List<MediaReadModel> media, @Nullable PlaceCategory placeCategory, @Nullable
    String formattedAddress) {

    super();
    // All seven checks run before any field is assigned, so a null argument throws from
    // Intrinsics.checkNotNullParameter and no instance is produced.
    Intrinsics.checkNotNullParameter(actionButtonsModel, "actionButtonsModel");
    Intrinsics.checkNotNullParameter(titleWithCategory, "titleWithCategory");
    Intrinsics.checkNotNullParameter(topImage, "topImage");
    Intrinsics.checkNotNullParameter(facilities, "facilities");
    Intrinsics.checkNotNullParameter(thingsToDo, "thingsToDo");
    Intrinsics.checkNotNullParameter(organizerInfo, "organizerInfo");
    Intrinsics.checkNotNullParameter(media, "media");
    this.placeId = placeId;
    this.actionButtonsModel = actionButtonsModel;
    this.titleWithCategory = titleWithCategory;
    this.description = description;
    this.location = location;
    this.topImage = topImage;
    this.facilities = facilities;
    this.providerMetadata = providerMetadata;
    this.thingsToDo = thingsToDo;
    this.activitiesNearby = activitiesNearby;
    this.organizerInfo = organizerInfo;
    this.isMyOwnPlace = isMyOwnPlace;
    this.media = media;
    this.placeCategory = placeCategory;
    this.formattedAddress = formattedAddress;
  }

  /**
   * Returns at the first differing field, checking placeId first as a cheap primitive compare; the
   * class is final, so the instanceof test admits only this exact type.
   */
  @Override
  public boolean equals(@Nullable Object other) {

    if (this == other) {
      return true;
    }

    if (!(other instanceof PlaceMetadataResponse)) {
      return false;
    }

    PlaceMetadataResponse another = (PlaceMetadataResponse) other;

    if (this.placeId != another.placeId) {
      return false;
    }

    // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on this object's
    // value, which is how the nullable fields such as description compare safely.
    if (!Intrinsics.areEqual(this.actionButtonsModel, another.actionButtonsModel)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.titleWithCategory, another.titleWithCategory)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.description, another.description)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.location, another.location)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.topImage, another.topImage)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.facilities, another.facilities)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.providerMetadata, another.providerMetadata)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.thingsToDo, another.thingsToDo)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.activitiesNearby, another.activitiesNearby)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.organizerInfo, another.organizerInfo)) {
      return false;
    }

    if (isMyOwnPlace != another.isMyOwnPlace) {
      return false;
    }

    if (!Intrinsics.areEqual(this.media, another.media)) {
      return false;
    }

    // placeCategory is compared with ==, by identity, while formattedAddress uses areEqual; in
    // both cases two nulls count as equal.
    return this.placeCategory == another.placeCategory && Intrinsics.areEqual(formattedAddress, another.formattedAddress);

  }

  @Override
  public int hashCode() {

    // Uses a 31-multiplier fold: it starts with placeId's hash times 31, then for each field adds
    // its hash and multiplies by 31. Example: placeId 1 has Long.hashCode 1, giving 31; an
    // actionButtonsModel hash of 5 then gives (31 + 5) * 31 = 1116. Int overflow just wraps.
    int i1 = Long.hashCode(this.placeId) * 0x1f;
    i1 = (i1 + this.actionButtonsModel.hashCode()) * 0x1f;
    i1 = (i1 + this.titleWithCategory.hashCode()) * 0x1f;
    // A null nullable field adds 0, so a missing description and one hashing to 0 land on the same
    // value, which only costs a collision.
    int i3 = (i1 + (this.description == null ? 0 : this.description.hashCode())) * 0x1f;
    i1 = (i3 + (this.location == null ? 0 : this.location.hashCode())) * 0x1f;
    i1 = (i1 + this.topImage.hashCode()) * 0x1f;
    // List fields go through StringUtils.hashListAndMultiply with the same 31 multiplier, and its
    // return value becomes the running hash.
    i1 = StringUtils.hashListAndMultiply(this.facilities, i1, 0x1f);
    i1 = (i1 + (this.providerMetadata == null ? 0 : this.providerMetadata.hashCode())) * 0x1f;
    i1 = StringUtils.hashListAndMultiply(this.thingsToDo, i1, 0x1f);
    i1 = (i1 + (this.activitiesNearby == null ? 0 : this.activitiesNearby.hashCode())) * 0x1f;
    i1 = (i1 + this.organizerInfo.hashCode()) * 0x1f;
    // true contributes 1 and false contributes 0.
    int i2 = isMyOwnPlace ? 1 : 0;
    i1 = (i1 + i2) * 0x1f;
    i1 = StringUtils.hashListAndMultiply(this.media, i1, 0x1f);
    i1 = (i1 + (this.placeCategory == null ? 0 : this.placeCategory.hashCode())) * 0x1f;
    // The last field is added without a final multiply, which ends the fold.
    return i1 + (this.formattedAddress == null ? 0 : this.formattedAddress.hashCode());
  }

  @NotNull
  @Override
  public String toString() {

    // Output reads PlaceMetadataResponse(placeId=..., ..., formattedAddress=...) with fields in
    // declaration order; nested values print through their own toString.
    return StringUtils.newBuilderWith("PlaceMetadataResponse(placeId=")
      .append(this.placeId)
      .append(", actionButtonsModel=")
      .append(this.actionButtonsModel)
      .append(", titleWithCategory=")
      .append(this.titleWithCategory)
      .append(", description=")
      .append(this.description)
      .append(", location=")
      .append(this.location)
      .append(", topImage=")
      .append(this.topImage)
      .append(", facilities=")
      .append(this.facilities)
      .append(", providerMetadata=")
      .append(this.providerMetadata)
      .append(", thingsToDo=")
      .append(this.thingsToDo)
      .append(", activitiesNearby=")
      .append(this.activitiesNearby)
      .append(", organizerInfo=")
      .append(this.organizerInfo)
      .append(", isMyOwnPlace=")
      .append(this.isMyOwnPlace)
      .append(", media=")
      .append(this.media)
      .append(", placeCategory=")
      .append(this.placeCategory)
      .append(", formattedAddress=")
      .append(this.formattedAddress)
      .append(')')
      .toString();
  }

}
