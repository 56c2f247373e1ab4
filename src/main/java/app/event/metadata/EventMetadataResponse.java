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

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;
import j0.f.a.k;

import java.util.List;

import search.model.FacilityModel;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

/**
 * Equals, hashCode and toString each cover all seventeen fields, so a new field must be added to
 * all three.
 */
public final class EventMetadataResponse implements RouteSearchItem {
   public final long eventId;
   @f
   public final ActionButtonModel actionButtonModel;
   @f
   public final TitleWithCategory titleWithCategory;
   @g
   public final String eventDescription;
   @f
   public final PhotosWithPlaceholder topImage;
   @g
   public final LocationResponse locationResponse;
   @f
   public final List<FacilityModel> facilities;
   @f
   public final DateSectionModel dateSectionModel;
   @f
   public final List<DateSectionModel> eventSchedule;
   @g
   public final ProviderMetadata providerMetadata;
   @g
   public final List<DetailedItem> activitiesNearby;
   @f
   public final OrganizerInfo organizerInfo;
   /**
    * This is the only non-final field. Changing it alters equals and hashCode, so don't change it
    * while the object is a hash set entry or map key.
    */
   @f
   public ActivityVisibility visibility;
   @g
   public final String address;
   public final boolean isMyOwnEvent;
   @f
   public final List<MediaReadModel> media;
   @g
   public final k startTime;

   public EventMetadataResponse(long eventId, @f ActionButtonModel actionButtonModel, @f TitleWithCategory titleWithCategory, @g String eventDescription, @f PhotosWithPlaceholder topImage, @g LocationResponse locationResponse, @f List<FacilityModel> facilities, @f DateSectionModel dateSectionModel, @f List<DateSectionModel> eventSchedule, @g ProviderMetadata providerMetadata, @g List<DetailedItem> activitiesNearby, @f OrganizerInfo organizerInfo, @f ActivityVisibility visibility, @g String address, boolean isMyOwnEvent, @f List<MediaReadModel> media, @g k startTime) {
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

   /**
    * Fields are checked in declaration order. Visibility is compared by identity, and the other
    * objects through j.a.
    */
   @Override
   public boolean equals(@g Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventMetadataResponse)) {
         return false;
      } else {
         EventMetadataResponse that = (EventMetadataResponse)other;
         if (this.eventId != that.eventId) {
            return false;
         } else if (!j.a(this.actionButtonModel, that.actionButtonModel)) {
            return false;
         } else if (!j.a(this.titleWithCategory, that.titleWithCategory)) {
            return false;
         } else if (!j.a(this.eventDescription, that.eventDescription)) {
            return false;
         } else if (!j.a(this.topImage, that.topImage)) {
            return false;
         } else if (!j.a(this.locationResponse, that.locationResponse)) {
            return false;
         } else if (!j.a(this.facilities, that.facilities)) {
            return false;
         } else if (!j.a(this.dateSectionModel, that.dateSectionModel)) {
            return false;
         } else if (!j.a(this.eventSchedule, that.eventSchedule)) {
            return false;
         } else if (!j.a(this.providerMetadata, that.providerMetadata)) {
            return false;
         } else if (!j.a(this.activitiesNearby, that.activitiesNearby)) {
            return false;
         } else if (!j.a(this.organizerInfo, that.organizerInfo)) {
            return false;
         } else if (this.visibility != that.visibility) {
            return false;
         } else if (!j.a(this.address, that.address)) {
            return false;
         } else if (this.isMyOwnEvent != that.isMyOwnEvent) {
            return false;
         } else if (!j.a(this.media, that.media)) {
            return false;
         } else {
            return j.a(this.startTime, that.startTime);
         }
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the high 32 bits into the low ones. For example, eventId 5 gives 5, so
      // result starts at 155.
      int result = Long.hashCode(this.eventId) * 31;
      result = (this.actionButtonModel.hashCode() + result) * 31;
      result = (this.titleWithCategory.hashCode() + result) * 31;
      result = (result + (this.eventDescription == null ? 0 : this.eventDescription.hashCode())) * 31;
      result = (this.topImage.hashCode() + result) * 31;
      result = (result + (this.locationResponse == null ? 0 : this.locationResponse.hashCode())) * 31;
      // The three lists go through hashListAndMultiply, which takes the running result and the 31
      // multiplier.
      result = StringUtils.hashListAndMultiply(this.facilities, result, 31);
      result = (this.dateSectionModel.hashCode() + result) * 31;
      result = StringUtils.hashListAndMultiply(this.eventSchedule, result, 31);
      result = (result + (this.providerMetadata == null ? 0 : this.providerMetadata.hashCode())) * 31;
      result = (result + (this.activitiesNearby == null ? 0 : this.activitiesNearby.hashCode())) * 31;
      result = (this.organizerInfo.hashCode() + result) * 31;
      result = (this.visibility.hashCode() + result) * 31;
      result = (result + (this.address == null ? 0 : this.address.hashCode())) * 31;
      // True adds 1 and false adds 0 before the next multiply.
      result = (result + (this.isMyOwnEvent ? 1 : 0)) * 31;
      result = StringUtils.hashListAndMultiply(this.media, result, 31);
      // The last term is added without a final multiply by 31.
      k startTime = this.startTime;
      return result + (startTime != null ? startTime.hashCode() : 0);
   }

   @Override
   @f
   public String toString() {
      return StringUtils.newBuilderWith("EventMetadataResponse(eventId=").append(this.eventId).append(", actionButtonModel=").append(this.actionButtonModel).append(", titleWithCategory=").append(this.titleWithCategory).append(", eventDescription=").append(this.eventDescription).append(", topImage=").append(this.topImage).append(", locationResponse=").append(this.locationResponse).append(", facilities=").append(this.facilities).append(", dateSectionModel=").append(this.dateSectionModel).append(", eventSchedule=").append(this.eventSchedule).append(", providerMetadata=").append(this.providerMetadata).append(", activitiesNearby=").append(this.activitiesNearby).append(", organizerInfo=").append(this.organizerInfo).append(", visibility=").append(this.visibility).append(", address=").append(this.address).append(", isMyOwnEvent=").append(this.isMyOwnEvent).append(", media=").append(this.media).append(", startTime=").append(this.startTime).append(')').toString();
   }
}
