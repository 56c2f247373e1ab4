package app.dialog;

import app.util.text.StringUtils;

import e0.i0_2;
import e0.w0.u.l;
import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

/**
 * Mutable description of an alert dialog: analytics text, cancel behaviour, title, message and
 * three optional actions typed over DialogAction.
 */
public final class AlertDialogData {
   @g
   public String analyticsMessage;
   public boolean cancellable;
   @f
   public String title;
   @f
   public String message;
   @g
   public l<? super DialogAction, i0_2> positiveAction;
   @g
   public l<? super DialogAction, i0_2> negativeAction;
   @g
   public l<? super DialogAction, i0_2> neutralAction;

   public AlertDialogData() {
      // Mask 127 sets every bit from 1 to 64, so cancellable becomes true and title and message
      // become empty strings.
      this(null, false, null, null, null, null, null, 127);
   }

   // Default-argument constructor: only the cancellable, title and message defaults are applied from the mask
   public AlertDialogData(String analyticsMessage, boolean cancellable, String title, String message, l positiveAction, l negativeAction, l neutralAction, int mask) {
      // Bit 2 forces cancellable to true whatever value was passed.
      if ((mask & 2) != 0) {
         cancellable = true;
      }

      String messageValue = "";
      String titleValue;
      // Bit 4 yields an empty title; bit 8 below yields an empty message.
      if ((mask & 4) != 0) {
         titleValue = "";
      } else {
         titleValue = null;
      }

      if ((mask & 8) == 0) {
         messageValue = null;
      }

      j.e(titleValue, "title");
      j.e(messageValue, "message");
      this.analyticsMessage = null;
      this.cancellable = cancellable;
      this.title = titleValue;
      this.message = messageValue;
      this.positiveAction = null;
      this.negativeAction = null;
      this.neutralAction = null;
   }

   public final void setMessage(@f String message) {
      j.e(message, "<set-?>");
      this.message = message;
   }

   public final void setTitle(@f String title) {
      j.e(title, "<set-?>");
      this.title = title;
   }

   @Override
   public boolean equals(@g Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AlertDialogData)) {
         return false;
      } else {
         AlertDialogData data = (AlertDialogData) other;
         // All seven fields take part in the order hashCode uses; keep the two in step when adding
         // fields.
         if (!j.a(this.analyticsMessage, data.analyticsMessage)) {
            return false;
         } else if (this.cancellable != data.cancellable) {
            return false;
         } else if (!j.a(this.title, data.title)) {
            return false;
         } else if (!j.a(this.message, data.message)) {
            return false;
         } else if (!j.a(this.positiveAction, data.positiveAction)) {
            return false;
         } else if (!j.a(this.negativeAction, data.negativeAction)) {
            return false;
         } else {
            return j.a(this.neutralAction, data.neutralAction);
         }
      }
   }

   @Override
   public int hashCode() {
      String analyticsMessage = this.analyticsMessage;
      // 31-multiplier scheme over the same seven fields; e.g. null analyticsMessage with
      // cancellable true gives (0 + 1) * 31 = 31 before the title is added.
      int result = (analyticsMessage == null ? 0 : analyticsMessage.hashCode()) * 31;
      int cancellableHash = this.cancellable ? 1 : 0;
      if (cancellableHash != 0) {
         cancellableHash = 1;
      }

      result = (result + cancellableHash) * 31;
      result = StringUtils.addHashCode(this.title, result, 31);
      result = StringUtils.addHashCode(this.message, result, 31);
      l<? super DialogAction, i0_2> positiveAction = this.positiveAction;
      result = (result + (positiveAction == null ? 0 : positiveAction.hashCode())) * 31;
      l<? super DialogAction, i0_2> negativeAction = this.negativeAction;
      result = (result + (negativeAction == null ? 0 : negativeAction.hashCode())) * 31;
      l<? super DialogAction, i0_2> neutralAction = this.neutralAction;
      return result + (neutralAction != null ? neutralAction.hashCode() : 0);
   }

   @Override
   @f
   public String toString() {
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
}
