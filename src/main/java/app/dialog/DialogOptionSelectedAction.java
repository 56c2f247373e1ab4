/*
 * Describes a single-choice list for a dialog: the item labels, a checked item index and an
 * optional callback that receives a chosen index. equals and hashCode compare the items array by
 * content through Arrays, not by reference, so two instances built from separate arrays with the
 * same labels and index are equal when their callbacks are equal. OptionClickListener passes the
 * clicked position to the callback.
 */
package app.dialog;

import app.util.text.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;

public final class DialogOptionSelectedAction {
   @NotNull
   public String[] items;
   /**
    * Not checked against items.length; any int is stored as given.
    */
   public int checkedItem;
   @Nullable
   public Function1<? super Integer, Unit> selectOption;

   // Default-argument constructor: bit 4 of mask leaves the selection callback unset
   public DialogOptionSelectedAction(String[] items, int checkedItem, Function1 selectOption, int mask) {
      Intrinsics.checkNotNullParameter(items, "items");
      // The array is stored as given, so later changes the caller makes to it show up here and in
      // equals and hashCode.
      this.items = items;
      this.checkedItem = checkedItem;
      this.selectOption = (mask & 4) != 0 ? null : selectOption;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DialogOptionSelectedAction)) {
         return false;
      } else {
         DialogOptionSelectedAction action = (DialogOptionSelectedAction) other;
         if (!Arrays.equals(this.items, action.items)) {
            return false;
         } else if (this.checkedItem != action.checkedItem) {
            return false;
         } else {
            return Intrinsics.areEqual(this.selectOption, action.selectOption);
         }
      }
   }

   @Override
   public int hashCode() {
      int itemsHash = Arrays.hashCode(this.items);
      int selectOptionHash;
      Function1<? super Integer, Unit> selectOption = this.selectOption;
      if (selectOption == null) {
         selectOptionHash = 0;
      } else {
         selectOptionHash = selectOption.hashCode();
      }

      // For checkedItem 2 and no callback this gives (Arrays.hashCode(items) * 31 + 2) * 31.
      return (itemsHash * 31 + this.checkedItem) * 31 + selectOptionHash;
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = StringUtils.newBuilderWith("DialogOptionSelectedAction(items=");
      // Arrays.toString prints the labels, such as [A, B], instead of the array's identity.
      builder.append(Arrays.toString(this.items));
      builder.append(", checkedItem=");
      builder.append(this.checkedItem);
      builder.append(", selectOption=");
      builder.append(this.selectOption);
      builder.append(')');
      return builder.toString();
   }
}
