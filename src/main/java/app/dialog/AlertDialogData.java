/*
 * Holds the content of an alert dialog: an optional analytics message, a cancellable flag, a
 * title, a message and up to three button callbacks that each receive a DialogAction. The primary
 * fields get value-style equals, hashCode and toString. A second set of alias fields, filled by
 * builder-style code, is read through the accessor methods, which prefer the primary field and
 * fall back to the alias. The constructor and setters reject a null title or message.
 */
package app.dialog;

import app.util.text.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlertDialogData {
   @Nullable
   public String analyticsMessage;
   public boolean cancellable;
   @NotNull
   public String title;
   @NotNull
   public String message;
   @Nullable
   public Function1<? super DialogAction, Unit> positiveAction;
   @Nullable
   public Function1<? super DialogAction, Unit> negativeAction;
   @Nullable
   public Function1<? super DialogAction, Unit> neutralAction;

   public AlertDialogData() {
      // Mask 127 sets bits 1 through 64, so every default applies: cancellable becomes true and
      // title and message become empty, while the null arguments leave analyticsMessage and all
      // three actions null.
      this(null, false, null, null, null, null, null, 127);
   }

   // Default-argument constructor: only the cancellable, title and message defaults are applied from the mask
   public AlertDialogData(String analyticsMessage, boolean cancellable, String title, String message, Function1 positiveAction, Function1 negativeAction, Function1 neutralAction, int mask) {
      // With bit 2 set the passed flag is ignored, e.g. mask 2 with cancellable false still stores
      // true.
      if ((mask & 2) != 0) {
         cancellable = true;
      }

      // messageValue starts empty and takes the argument only when bit 8 is clear; the title
      // follows the same rule with bit 4.
      String messageValue = "";
      String titleValue;
      if ((mask & 4) != 0) {
         titleValue = "";
      } else {
         titleValue = title;
      }

      if ((mask & 8) == 0) {
         messageValue = message;
      }

      // These checks run after the defaults are chosen, so a null title or message is rejected
      // only when its bit is clear and the null argument would actually be stored; mask 4 with a
      // null title passes.
      Intrinsics.checkNotNullParameter(titleValue, "title");
      Intrinsics.checkNotNullParameter(messageValue, "message");
      this.analyticsMessage = analyticsMessage;
      this.cancellable = cancellable;
      this.title = titleValue;
      this.message = messageValue;
      this.positiveAction = positiveAction;
      this.negativeAction = negativeAction;
      this.neutralAction = neutralAction;
   }

   public final void setMessage(@NotNull String message) {
      Intrinsics.checkNotNullParameter(message, "<set-?>");
      this.message = message;
   }

   public final void setTitle(@NotNull String title) {
      Intrinsics.checkNotNullParameter(title, "<set-?>");
      this.title = title;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Compares only the seven primary fields; analyticsName, positiveButton, positive,
      // negativeButton and neutralButton take no part, so two objects that differ only in those
      // are equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof AlertDialogData)) {
         return false;
      } else {
         AlertDialogData data = (AlertDialogData) other;
         if (!Intrinsics.areEqual(this.analyticsMessage, data.analyticsMessage)) {
            return false;
         } else if (this.cancellable != data.cancellable) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, data.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, data.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.positiveAction, data.positiveAction)) {
            return false;
         } else if (!Intrinsics.areEqual(this.negativeAction, data.negativeAction)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.neutralAction, data.neutralAction);
         }
      }
   }

   @Override
   public int hashCode() {
      String analyticsMessage = this.analyticsMessage;
      // Folds the fields in the same order as equals with multiplier 31, counting null as 0 and
      // cancellable as 1 or 0, so objects equal under equals hash alike; the alias fields are left
      // out here too.
      int result = (analyticsMessage == null ? 0 : analyticsMessage.hashCode()) * 31;
      int cancellableHash = this.cancellable ? 1 : 0;
      if (cancellableHash != 0) {
         cancellableHash = 1;
      }

      result = (result + cancellableHash) * 31;
      result = StringUtils.addHashCode(this.title, result, 31);
      result = StringUtils.addHashCode(this.message, result, 31);
      Function1<? super DialogAction, Unit> positiveAction = this.positiveAction;
      result = (result + (positiveAction == null ? 0 : positiveAction.hashCode())) * 31;
      Function1<? super DialogAction, Unit> negativeAction = this.negativeAction;
      result = (result + (negativeAction == null ? 0 : negativeAction.hashCode())) * 31;
      Function1<? super DialogAction, Unit> neutralAction = this.neutralAction;
      return result + (neutralAction != null ? neutralAction.hashCode() : 0);
   }

   @Override
   @NotNull
   public String toString() {
      // Prints only the primary fields, in declaration order; alias values do not appear.
      StringBuilder builder = StringUtils.newBuilderWith("AlertDialogData(analyticsMessage=");
      builder.append(this.analyticsMessage);
      builder.append(", cancellable=");
      builder.append(this.cancellable);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", positiveAction=");
      builder.append(this.positiveAction);
      builder.append(", negativeAction=");
      builder.append(this.negativeAction);
      builder.append(", neutralAction=");
      builder.append(this.neutralAction);
      builder.append(')');
      return builder.toString();
   }

   /**
    * The names the Java dialog builders set: analyticsName for analyticsMessage and
    * positiveButton (or positive), negativeButton and neutralButton for the three actions. The accessors below
    * give whichever of the two was set, so the dialog reads the same value under either name.
    */
   @Nullable
   public String analyticsName;
   @Nullable
   public Function1<? super DialogAction, Unit> positiveButton;
   @Nullable
   public Function1<? super DialogAction, Unit> positive;
   @Nullable
   public Function1<? super DialogAction, Unit> negativeButton;
   @Nullable
   public Function1<? super DialogAction, Unit> neutralButton;

   @Nullable
   public final String analyticsMessage() {
      // analyticsName is read only when analyticsMessage is null, so when both are set
      // analyticsMessage wins.
      return this.analyticsMessage != null ? this.analyticsMessage : this.analyticsName;
   }

   @Nullable
   @SuppressWarnings("unchecked")
   public final Function1<DialogAction, Unit> positiveAction() {
      // Checks positiveAction, then positiveButton, then positive, and returns the first non-null
      // one; null comes back only when all three are null.
      return (Function1<DialogAction, Unit>) (this.positiveAction != null ? this.positiveAction : this.positiveButton != null ? this.positiveButton : this.positive);
   }

   @Nullable
   @SuppressWarnings("unchecked")
   public final Function1<DialogAction, Unit> negativeAction() {
      return (Function1<DialogAction, Unit>) (this.negativeAction != null ? this.negativeAction : this.negativeButton);
   }

   @Nullable
   @SuppressWarnings("unchecked")
   public final Function1<DialogAction, Unit> neutralAction() {
      return (Function1<DialogAction, Unit>) (this.neutralAction != null ? this.neutralAction : this.neutralButton);
   }

   /**
    * Writes only the primary field; passing null makes positiveAction() fall back to the alias
    * fields rather than return null.
    */
   public final void setPositiveAction(@Nullable Function1<? super DialogAction, Unit> action) {
      this.positiveAction = action;
   }

   /**
    * Only the primary field changes; null lets negativeAction() fall back to negativeButton.
    */
   public final void setNegativeAction(@Nullable Function1<? super DialogAction, Unit> action) {
      this.negativeAction = action;
   }

   /**
    * Only the primary field changes; null lets neutralAction() fall back to neutralButton.
    */
   public final void setNeutralAction(@Nullable Function1<? super DialogAction, Unit> action) {
      this.neutralAction = action;
   }

   /** Sets the title; the form the dialog builders call. */
   public final void title(@NotNull String title) {
      // Goes through setTitle, so a null argument is rejected the same way.
      setTitle(title);
   }

   /** Sets the message; the form the dialog builders call. */
   public final void message(@NotNull String message) {
      // Goes through setMessage, so a null argument is rejected the same way.
      setMessage(message);
   }
}
