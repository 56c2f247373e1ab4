/*
 * Serializable record of one place as read from JSON by Gson, covering location, name,
 * description, media, facilities, organizer, tags, rating, contact details, origin, address and
 * creation time. The fields have no setters and the class declares no constructor, so their values
 * come only from deserialization, and each getter hands back the stored reference itself. equals
 * and hashCode cover all sixteen fields in the same order, so places compare and hash by content.
 */
package app.event.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import account.preferences.api.ContactInformation;
import app.thingstodo.model.ThingsToDoTag;

/**
 * Java serialization also writes each non-null field, so a Place serializes only if the facility,
 * media, organizer, tag, origin, contact and location objects it holds are serializable too.
 */
public final class Place
     implements Serializable {

     @SerializedName("cost")
     @Nullable
     private String cost;
     @SerializedName("facilities")
     @Nullable
     private ArrayList<Facility> facilities;

     /**
      * This is a primitive int, so a missing id in the JSON leaves it at 0 rather than null.
      */
     @SerializedName("id")
     private int id;

     /**
      * hashCode requires location, name and createdAt to be set, because it calls their hashCode
      * without a null check; the annotations alone do not fill them.
      */
     @SerializedName("location")
     @NotNull
     private Location2 location;
     @SerializedName("description")
     @Nullable
     private String description;
     @SerializedName("media")
     @Nullable
     private ArrayList<MediaReadModel> media;
     @SerializedName("name")
     @NotNull
     private String name;
     @SerializedName("organizer")
     @Nullable
     private OrganizerReadModel organizer;
     @SerializedName("category")
     @Nullable
     private String category;
     /**
      * This is a boxed Double, so an absent distance stays null and can be told apart from a
      * distance of 0.0.
      */
     @SerializedName("distance")
     @Nullable
     private Double distance;
     /**
      * getTags returns this same list instance.
      */
     @SerializedName("tags")
     @Nullable
     private List<ThingsToDoTag> tags;
     @SerializedName("originInformation")
     @Nullable
     private OriginInformation originInformation;
     @SerializedName("contactInformation")
     @Nullable
     private ContactInformation contactInformation;
     /**
      * A null here means there is no rating object at all, which differs from a rating with a
      * count of 0.
      */
     @SerializedName("averageRating")
     @Nullable
     private AverageRating averageRating;
     /**
      * createdAt is kept as the raw JSON string; this class does no date parsing.
      */
     @SerializedName("createdAt")
     @NotNull
     private String createdAt;
     @SerializedName("formattedAddress")
     @Nullable
     private String formattedAddress;

     @NotNull
     public final String getName() {
          return this.name;
     }

     /**
      * Returns the stored list itself, so changes made through it alter this Place and its hash.
      */
     @Nullable
     public final ArrayList<Facility> getFacilities() {
          return this.facilities;
     }

     @Nullable
     public final String getCategory() {
          return this.category;
     }

     @Nullable
     public final List<ThingsToDoTag> getTags() {
          return this.tags;
     }

     public final int getId() {
          return this.id;
     }

     @Nullable
     public final Double getDistance() {
          return this.distance;
     }

     @Nullable
     public final OriginInformation getOriginInformation() {
          return this.originInformation;
     }

     @Nullable
     public final AverageRating getAverageRating() {
          return this.averageRating;
     }

     @Nullable
     public final ContactInformation getContactInformation() {
          return this.contactInformation;
     }

     @Nullable
     public final ArrayList<MediaReadModel> getMedia() {
          return this.media;
     }

     @Nullable
     public final String getDescription() {
          return this.description;
     }

     @NotNull
     public final String getCreatedAt() {
          return this.createdAt;
     }

     @NotNull
     public final Location2 getLocation() {
          return this.location;
     }

     @Nullable
     public final String getFormattedAddress() {
          return this.formattedAddress;
     }

     @Nullable
     public final OrganizerReadModel getOrganizer() {
          return this.organizer;
     }

     @Override
     public boolean equals(@Nullable Object other) {
          if (this == other) {
               return true;
          }

          if (!(other instanceof Place)) {
               return false;
          }

          Place that = (Place) other;

          // Intrinsics.areEqual treats two nulls as equal, so places missing the same optional
          // fields can still match.
          if (!Intrinsics.areEqual(this.cost, that.cost)) {
               return false;
          }

          if (!Intrinsics.areEqual(this.facilities, that.facilities)) {
               return false;
          }
          // The id is compared by value, but every other field must match as well, so two places
          // with the same id and different names are unequal.
          if (this.id != that.id) {
               return false;
          }
          if (!Intrinsics.areEqual(this.location, that.location)) {
               return false;
          }
          if (!Intrinsics.areEqual(this.description, that.description)) {
               return false;
          }
          if (!Intrinsics.areEqual(this.media, that.media)) {
               return false;
          }
          if (!Intrinsics.areEqual(this.name, that.name)) {
               return false;
          }
          if (!Intrinsics.areEqual(this.organizer, that.organizer)) {
               return false;
          }
          if (!Intrinsics.areEqual(this.category, that.category)) {
               return false;
          }
          // distance is compared with Double.equals, under which NaN equals NaN and 0.0 differs
          // from -0.0.
          if (!Intrinsics.areEqual(this.distance, that.distance)) {
               return false;
          }
          if (!Intrinsics.areEqual(this.tags, that.tags)) {
               return false;
          }
          if (!Intrinsics.areEqual(this.originInformation, that.originInformation)) {
               return false;
          }
          if (!Intrinsics.areEqual(this.contactInformation, that.contactInformation)) {
               return false;
          }
          if (!Intrinsics.areEqual(this.averageRating, that.averageRating)) {
               return false;
          }
          if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
               return false;
          }
          if (!Intrinsics.areEqual(this.formattedAddress, that.formattedAddress)) {
               return false;
          }
          return true;
     }


     @Override
     public int hashCode() {
          // Each step is result * 31 plus the field's hash, with 0 for a null field; if cost and
          // facilities are both null, the running value after the id step is just the id, for
          // example 7.
          int result = this.cost == null ? 0 : this.cost.hashCode();
          result = (result * 31) + (this.facilities == null ? 0 : this.facilities.hashCode());
          result = (result * 31) + this.id;
          result = (result * 31) + this.location.hashCode();
          result = (result * 31) + (this.description == null ? 0 : this.description.hashCode());
          result = (result * 31) + (this.media == null ? 0 : this.media.hashCode());
          result = (result * 31) + this.name.hashCode();
          result = (result * 31) + (this.organizer == null ? 0 : this.organizer.hashCode());
          result = (result * 31) + (this.category == null ? 0 : this.category.hashCode());
          result = (result * 31) + (this.distance == null ? 0 : this.distance.hashCode());
          result = (result * 31) + (this.tags == null ? 0 : this.tags.hashCode());
          result = (result * 31) + (this.originInformation == null ? 0 : this.originInformation.hashCode());
          result = (result * 31) + (this.contactInformation == null ? 0 : this.contactInformation.hashCode());
          result = (result * 31) + (this.averageRating == null ? 0 : this.averageRating.hashCode());
          result = (result * 31) + this.createdAt.hashCode();
          result = (result * 31) + (this.formattedAddress == null ? 0 : this.formattedAddress.hashCode());
          return result;
     }

     @NotNull
     @Override
     public String toString() {
          // Prints every field, with nested objects rendered through their own toString.
          return "Place(cost=" + this.cost + ", facilities=" + this.facilities + ", id=" + this.id + ", location=" + this.location + ", description=" + this.description + ", media=" + this.media + ", name=" + this.name + ", organizer=" + this.organizer + ", category=" + this.category + ", distance=" + this.distance + ", tags=" + this.tags + ", originInformation=" + this.originInformation + ", contactInformation=" + this.contactInformation + ", averageRating=" + this.averageRating + ", createdAt=" + this.createdAt + ", formattedAddress=" + this.formattedAddress + ')';
     }
}
