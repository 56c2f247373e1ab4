package app.dialog;

import app.util.text.StringUtils;

import e0.i0_2;
import e0.w0.u.a;
import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

/**
 * Button text plus an optional click callback; equality and hash cover both fields.
 */
public final class DialogAction {
   @f
   public String text;
   @g
   public a<i0_2> onClick;

   // Default-argument constructor: the click callback always starts unset
   public DialogAction(String text, a onClick, int mask) {
      j.e(text, "text");
      this.text = text;
      this.onClick = null;
   }

   public final void setText(@f String text) {
      j.e(text, "<set-?>");
      this.text = text;
   }

   @Override
   public boolean equals(@g Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DialogAction)) {
         return false;
      } else {
         DialogAction action = (DialogAction) other;
         if (!j.a(this.text, action.text)) {
            return false;
         } else {
            return j.a(this.onClick, action.onClick);
         }
      }
   }

   @Override
   public int hashCode() {
      // text must be non-null or this throws; a null onClick counts as 0, e.g. "OK" gives 2524 *
      // 31 = 78244.
      int textHash = this.text.hashCode();
      a<i0_2> onClick = this.onClick;
      int onClickHash;
      if (onClick == null) {
         onClickHash = 0;
      } else {
         onClickHash = onClick.hashCode();
      }

      return textHash * 31 + onClickHash;
   }

   @Override
   @f
   public String toString() {
      StringBuilder builder = StringUtils.newBuilderWith("DialogAction(text=");
      builder.append(this.text);
      builder.append(", onClick=");
      builder.append(this.onClick);
      builder.append(')');
      return builder.toString();
   }
}
