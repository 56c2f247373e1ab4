/*
 * Value object that gathers the data for one event into a single RouteSearchItem: ids, display
 * models, description, images, location, facilities, date and schedule sections, organizer and
 * provider data, visibility, address, an ownership flag, media and a start time. equals, hashCode
 * and toString cover all seventeen fields, so instances compare and print by content. Every field
 * is final except visibility. Nullable fields are handled explicitly in equals and in hashing.
 */
package app.event.metadata;

import app.activitydetail.ActionButtonModel;
import app.activitydetail.OrganizerInfo;
import app.activitydetail.PhotosWithPlaceholder;
import app.activitydetail.ProviderMetadata;
import app.activitydetail.TitleWithCategory;
import app.date.section.DateSectionModel;
import app.event.dto.MediaReadModel;
import app.event.dto.RouteSearchItem;
import app.home.model.DetailedItem;
import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.OffsetDateTime;

import java.util.List;

import search.model.FacilityModel;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

public final class EventMetadataResponse implements RouteSearchItem {
   /**
    * This primitive id is compared with != in equals and hashed through Long.hashCode, which folds
    * the high and low 32 bits together.
    */
   public final long eventId;
   @NotNull
   public final ActionButtonModel actionButtonModel;
   @NotNull
   public final TitleWithCategory titleWithCategory;
   @Nullable
   public final String eventDescription;
   @NotNull
   public final PhotosWithPlaceholder topImage;
   /**
    * When null, this field and the other nullable ones (eventDescription, providerMetadata,
    * activitiesNearby, address, startTime) contribute 0 to hashCode.
    */
   @Nullable
   public final LocationResponse locationResponse;
   @NotNull
   public final List<FacilityModel> facilities;
   @NotNull
   public final DateSectionModel dateSectionModel;
   @NotNull
   public final List<DateSectionModel> eventSchedule;
   @Nullable
   public final ProviderMetadata providerMetadata;
   @Nullable
   public final List<DetailedItem> activitiesNearby;
   @NotNull
   public final OrganizerInfo organizerInfo;
   /**
    * This is the only non-final field. Because equals and hashCode both read it, reassigning it
    * changes both results.
    */
   @NotNull
   public ActivityVisibility visibility;
   @Nullable
   public final String address;
   /**
    * In hashCode this adds 1 when true and 0 when false.
    */
   public final boolean isMyOwnEvent;
   @NotNull
   public final List<MediaReadModel> media;
   @Nullable
   public final OffsetDateTime startTime;

   /**
    * Each argument is assigned as given, with no validation or copying. The lists are therefore
    * shared with the caller, and later changes to them show up in equals and hashCode.
    */
   public EventMetadataResponse(long eventId, @NotNull ActionButtonModel actionButtonModel, @NotNull TitleWithCategory titleWithCategory, @Nullable String eventDescription, @NotNull PhotosWithPlaceholder topImage, @Nullable LocationResponse locationResponse, @NotNull List<FacilityModel> facilities, @NotNull DateSectionModel dateSectionModel, @NotNull List<DateSectionModel> eventSchedule, @Nullable ProviderMetadata providerMetadata, @Nullable List<DetailedItem> activitiesNearby, @NotNull OrganizerInfo organizerInfo, @NotNull ActivityVisibility visibility, @Nullable String address, boolean isMyOwnEvent, @NotNull List<MediaReadModel> media, @Nullable OffsetDateTime startTime) {
      super();
      this.eventId = eventId;
      this.actionButtonModel = actionButtonModel;
      this.titleWithCategory = titleWithCategory;
      this.eventDescription = eventDescription;
      this.topImage = topImage;
      this.locationResponse = locationResponse;
      this.facilities = facilities;
      this.dateSectionModel = dateSectionModel;
      this.eventSchedule = eventSchedule;
      this.providerMetadata = providerMetadata;
      this.activitiesNearby = activitiesNearby;
      this.organizerInfo = organizerInfo;
      this.visibility = visibility;
      this.address = address;
      this.isMyOwnEvent = isMyOwnEvent;
      this.media = media;
      this.startTime = startTime;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventMetadataResponse)) {
         return false;
      } else {
         EventMetadataResponse that = (EventMetadataResponse)other;
         // Checks run in declaration order and stop at the first mismatch. eventId, visibility and
         // isMyOwnEvent use != (visibility by reference). Everything else goes through
         // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
         if (this.eventId != that.eventId) {
            return false;
         } else if (!Intrinsics.areEqual(this.actionButtonModel, that.actionButtonModel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.titleWithCategory, that.titleWithCategory)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eventDescription, that.eventDescription)) {
            return false;
         } else if (!Intrinsics.areEqual(this.topImage, that.topImage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.locationResponse, that.locationResponse)) {
            return false;
         } else if (!Intrinsics.areEqual(this.facilities, that.facilities)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dateSectionModel, that.dateSectionModel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eventSchedule, that.eventSchedule)) {
            return false;
         } else if (!Intrinsics.areEqual(this.providerMetadata, that.providerMetadata)) {
            return false;
         } else if (!Intrinsics.areEqual(this.activitiesNearby, that.activitiesNearby)) {
            return false;
         } else if (!Intrinsics.areEqual(this.organizerInfo, that.organizerInfo)) {
            return false;
         } else if (this.visibility != that.visibility) {
            return false;
         } else if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
         } else if (this.isMyOwnEvent != that.isMyOwnEvent) {
            return false;
         } else if (!Intrinsics.areEqual(this.media, that.media)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.startTime, that.startTime);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each step computes (result + fieldHash) * 31. For an eventId of 5, Long.hashCode(5) is 5,
      // so result becomes 155. If actionButtonModel then hashes to 2, the next result is (2 + 155)
      // * 31 = 4867. Overflow wraps silently, as int arithmetic does.
      int result = Long.hashCode(this.eventId) * 31;
      result = (this.actionButtonModel.hashCode() + result) * 31;
      result = (this.titleWithCategory.hashCode() + result) * 31;
      result = (result + (this.eventDescription == null ? 0 : this.eventDescription.hashCode())) * 31;
      result = (this.topImage.hashCode() + result) * 31;
      result = (result + (this.locationResponse == null ? 0 : this.locationResponse.hashCode())) * 31;
      // List fields are folded in by a helper that takes the running result and the multiplier 31.
      result = StringUtils.hashListAndMultiply(this.facilities, result, 31);
      result = (this.dateSectionModel.hashCode() + result) * 31;
      result = StringUtils.hashListAndMultiply(this.eventSchedule, result, 31);
      result = (result + (this.providerMetadata == null ? 0 : this.providerMetadata.hashCode())) * 31;
      result = (result + (this.activitiesNearby == null ? 0 : this.activitiesNearby.hashCode())) * 31;
      result = (this.organizerInfo.hashCode() + result) * 31;
      result = (this.visibility.hashCode() + result) * 31;
      result = (result + (this.address == null ? 0 : this.address.hashCode())) * 31;
      result = (result + (this.isMyOwnEvent ? 1 : 0)) * 31;
      result = StringUtils.hashListAndMultiply(this.media, result, 31);
      // startTime is read once into a local. Its hash is added with no final multiply, so it ends
      // the chain.
      OffsetDateTime startTime = this.startTime;
      return result + (startTime != null ? startTime.hashCode() : 0);
   }

   @Override
   @NotNull
   public String toString() {
      // The output has the form EventMetadataResponse(eventId=…, actionButtonModel=…, …,
      // startTime=…), listing fields in declaration order. Nested values use their own toString.
      return StringUtils.newBuilderWith("EventMetadataResponse(eventId=").append(this.eventId).append(", actionButtonModel=").append(this.actionButtonModel).append(", titleWithCategory=").append(this.titleWithCategory).append(", eventDescription=").append(this.eventDescription).append(", topImage=").append(this.topImage).append(", locationResponse=").append(this.locationResponse).append(", facilities=").append(this.facilities).append(", dateSectionModel=").append(this.dateSectionModel).append(", eventSchedule=").append(this.eventSchedule).append(", providerMetadata=").append(this.providerMetadata).append(", activitiesNearby=").append(this.activitiesNearby).append(", organizerInfo=").append(this.organizerInfo).append(", visibility=").append(this.visibility).append(", address=").append(this.address).append(", isMyOwnEvent=").append(this.isMyOwnEvent).append(", media=").append(this.media).append(", startTime=").append(this.startTime).append(')').toString();
   }
}
