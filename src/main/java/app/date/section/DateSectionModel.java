/*
 * Immutable value holding what one date section shows: title and subtitle visibility and text, an
 * icon tint, a SectionType and the start time. equals, hashCode and toString all cover the same
 * seven fields in the same order. A mask-driven constructor fills in defaults for chosen fields.
 * SectionType is a closed set of singleton categories, and models are meant to hold those shared
 * instances.
 */
package app.date.section;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.OffsetDateTime;

import uk.os.getoutside.R;

import app.util.text.StringUtils;

import androidx.annotation.ColorInt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DateSectionModel {
   public final boolean titleVisibility;
   public final boolean subtitleVisibility;
   @Nullable
   public final String titleText;
   @Nullable
   public final String subTitleText;
   public final int iconTintColor;
   @NotNull
   public final DateSectionModel.SectionType type;
   @Nullable
   public final OffsetDateTime startTime;

   public DateSectionModel() {
      // Mask 127 sets all seven bits, so every field takes its default. Both flags are false, the
      // texts and start time are null, the tint is R.color.primary and the type is OtherType.
      this(false, false, (String)null, (String)null, 0, (DateSectionModel.SectionType)null, (OffsetDateTime)null, 127);
   }

   public DateSectionModel(boolean titleVisibility, boolean subtitleVisibility, @Nullable String titleText, @Nullable String subTitleText, @ColorInt int iconTintColor, @NotNull DateSectionModel.SectionType type, @Nullable OffsetDateTime startTime) {
      // Only type is rejected when null; the texts and start time may be null.
      Intrinsics.checkNotNullParameter(type, "type");
      this.titleVisibility = titleVisibility;
      this.subtitleVisibility = subtitleVisibility;
      this.titleText = titleText;
      this.subTitleText = subTitleText;
      this.iconTintColor = iconTintColor;
      this.type = type;
      this.startTime = startTime;
   }

   // Uses the default value for every argument whose bit is set in mask.
   public DateSectionModel(boolean titleVisibility, boolean subtitleVisibility, String titleText, String subTitleText, int iconTintColor, DateSectionModel.SectionType type, OffsetDateTime startTime, int mask) {
      // The bits follow parameter order: 1 title visibility, 2 subtitle visibility, 4 title, 8
      // subtitle, 0x10 tint, 0x20 type, 0x40 start time. For example, mask 16 keeps every passed
      // value except the tint, which becomes R.color.primary. A null type is only accepted when
      // bit 0x20 replaces it.
      this((mask & 1) != 0 ? false : titleVisibility,
              (mask & 2) == 0 ? subtitleVisibility : false,
              (mask & 4) != 0 ? null : titleText,
              (mask & 8) != 0 ? null : subTitleText,
              (mask & 0x10) != 0 ? R.color.primary : iconTintColor,
              (mask & 0x20) != 0 ? DateSectionModel.SectionType.OtherType.INSTANCE : type,
              (mask & 0x40) != 0 ? null : startTime);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DateSectionModel)) {
         return false;
      } else {
         DateSectionModel that = (DateSectionModel)other;
         if (this.titleVisibility != that.titleVisibility) {
            return false;
         } else if (this.subtitleVisibility != that.subtitleVisibility) {
            return false;
         } else if (!Intrinsics.areEqual(this.titleText, that.titleText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subTitleText, that.subTitleText)) {
            return false;
         } else if (this.iconTintColor != that.iconTintColor) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.startTime, that.startTime);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each boolean adds 1 or 0. Every step multiplies the running total by 31 before the next
      // field is added, in the same field order as equals, so equal models hash equally.
      int titleHash = this.titleVisibility ? 1 : 0;
      int hash = (titleHash != 0 ? 1 : titleHash) * 31;
      int subtitleHash = this.subtitleVisibility ? 1 : 0;
      int withSubtitle = (hash + (subtitleHash == 0 ? subtitleHash : 1)) * 31;
      String title = this.titleText;
      int withTitle = (withSubtitle + (title == null ? 0 : title.hashCode())) * 31;
      String subTitle = this.subTitleText;
      int withColor = ((withTitle + (subTitle == null ? 0 : subTitle.hashCode())) * 31 + this.iconTintColor) * 31;
      // The type hashes by identity, which matches the identity comparison in equals.
      int withType = (this.type.hashCode() + withColor) * 31;
      OffsetDateTime start = this.startTime;
      return withType + (start != null ? start.hashCode() : 0);
   }

   @Override
   @NotNull
   public String toString() {
      return StringUtils.newBuilderWith("DateSectionModel(titleVisibility=")
              .append(this.titleVisibility).append(", subtitleVisibility=").append(this.subtitleVisibility)
              .append(", titleText=").append(this.titleText).append(", subTitleText=").append(this.subTitleText)
              .append(", iconTintColor=").append(this.iconTintColor).append(", type=").append(this.type)
              .append(", startTime=").append(this.startTime).append(')').toString();
   }

   /**
    * Each category is a subclass with one shared INSTANCE. The base constructor takes a
    * DefaultConstructorMarker that its body ignores, and every subclass passes null.
    */
   public abstract static class SectionType {
      public SectionType(DefaultConstructorMarker marker) {
      }

      public static final class PastType extends DateSectionModel.SectionType {
         @NotNull
         public static final DateSectionModel.SectionType.PastType INSTANCE = new DateSectionModel.SectionType.PastType();

         public PastType() {
            super(null);
         }
      }

      public static final class YesterdayType extends DateSectionModel.SectionType {
         @NotNull
         public static final DateSectionModel.SectionType.YesterdayType INSTANCE = new DateSectionModel.SectionType.YesterdayType();

         public YesterdayType() {
            super(null);
         }
      }

      public static final class TodayType extends DateSectionModel.SectionType {
         @NotNull
         public static final DateSectionModel.SectionType.TodayType INSTANCE = new DateSectionModel.SectionType.TodayType();

         public TodayType() {
            super(null);
         }
      }

      public static final class TomorrowType extends DateSectionModel.SectionType {
         @NotNull
         public static final DateSectionModel.SectionType.TomorrowType INSTANCE = new DateSectionModel.SectionType.TomorrowType();

         public TomorrowType() {
            super(null);
         }
      }

      public static final class FutureType extends DateSectionModel.SectionType {
         @NotNull
         public static final DateSectionModel.SectionType.FutureType INSTANCE = new DateSectionModel.SectionType.FutureType();

         public FutureType() {
            super(null);
         }
      }

      /**
       * The default type, chosen when mask bit 0x20 is set.
       */
      public static final class OtherType extends DateSectionModel.SectionType {
         @NotNull
         public static final DateSectionModel.SectionType.OtherType INSTANCE = new DateSectionModel.SectionType.OtherType();

         public OtherType() {
            super(null);
         }
      }
   }
}
