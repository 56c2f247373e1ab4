/*
 * Describes one dialog button: its label text and an optional no-argument callback run on click.
 * Equality, hash and string form cover both fields, with callbacks compared through their own
 * equals. The listener classes in this package read onClick and invoke it only when it is
 * non-null.
 */
package app.dialog;

import app.util.text.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogAction {
   @NotNull
   public String text;
   @Nullable
   public Function0<Unit> onClick;

   // Default-argument constructor: bit 2 of mask leaves the click callback unset
   public DialogAction(String text, Function0 onClick, int mask) {
      // Text is checked whatever the mask, so null text is always rejected; mask 0 keeps the
      // passed callback, while mask 2 drops it even when one is passed.
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
      this.onClick = (mask & 2) != 0 ? null : onClick;
   }

   public final void setText(@NotNull String text) {
      Intrinsics.checkNotNullParameter(text, "<set-?>");
      this.text = text;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DialogAction)) {
         return false;
      } else {
         DialogAction action = (DialogAction) other;
         if (!Intrinsics.areEqual(this.text, action.text)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.onClick, action.onClick);
         }
      }
   }

   @Override
   public int hashCode() {
      // Text 'OK' with no callback hashes to 'OK'.hashCode() * 31 + 0, since a null callback adds
      // nothing.
      int textHash = this.text.hashCode();
      Function0<Unit> onClick = this.onClick;
      int onClickHash;
      if (onClick == null) {
         onClickHash = 0;
      } else {
         onClickHash = onClick.hashCode();
      }

      return textHash * 31 + onClickHash;
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = StringUtils.newBuilderWith("DialogAction(text=");
      builder.append(this.text);
      builder.append(", onClick=");
      builder.append(this.onClick);
      builder.append(')');
      return builder.toString();
   }

   /** Sets the button text; the form the dialog builders call. */
   public final void text(@NotNull String text) {
      // Delegates to setText, so a null argument is rejected there.
      setText(text);
   }
}
