/*
 * Multi-choice dialog listener that copies each toggle into a boolean array and a list of
 * FacilityModel at the same position. The list entry is replaced by a new FacilityModel with the
 * same name and index but the new checked state, so both structures must line up by position with
 * the dialog items.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import search.model.FacilityModel;

public final class OptionMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
   public final boolean[] itemsSelected;
   public final List selected;

   public OptionMultiChoiceListener(boolean[] itemsSelected, List selected) {
      this.itemsSelected = itemsSelected;
      this.selected = selected;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
      boolean[] itemsSelected = this.itemsSelected;
      List selected = this.selected;
      Intrinsics.checkNotNullParameter(itemsSelected, "$itemsSelected");
      Intrinsics.checkNotNullParameter(selected, "$selected");
      // A position past the end of the array or list throws here.
      itemsSelected[which] = isChecked;
      FacilityModel facility = (FacilityModel) selected.get(which);
      String name = facility.name;
      int index = facility.index;
      Intrinsics.checkNotNullParameter(name, "name");
      selected.set(which, new FacilityModel(name, index, isChecked));
   }
}
