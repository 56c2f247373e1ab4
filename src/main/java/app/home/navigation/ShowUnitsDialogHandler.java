/*
 * Receives UnitSettings and shows a single-choice units dialog in place of any dialog the fragment
 * tracks. It dismisses the current injector dialog, builds a title from dialog_units_label with a
 * StyleSpan, and adds a cancel button. It lists the unit names with the current unit index
 * checked, and a choice runs SetUnitsAction. The created dialog is stored in injector before it is
 * shown, so later handlers can dismiss it.
 */
package app.home.navigation;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.ConfirmActionListener;
import app.dialog.DialogAction;
import app.dialog.DialogOptionSelectedAction;
import app.dialog.OptionClickListener;
import app.dialog.UiExtensionsKt;
import settings.logout.SetUnitsAction;
import settings.units.UnitSettings;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.os.getoutside.R;

public final class ShowUnitsDialogHandler extends Lambda<Unit> implements Function1<UnitSettings, Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke(UnitSettings selectedUnit) {
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(selectedUnit, "selectedUnit");
        AppCompatDialog currentDialog = settingsFragment.injector;
        // Dismissing first leaves only the new units dialog on screen. A null injector means there
        // is nothing to dismiss.
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        Intrinsics.checkNotNullParameter(settingsFragment, "<this>");
        Intrinsics.checkNotNullParameter(selectedUnit, "unitSettings");
        Intrinsics.checkNotNullParameter(settingsFragment, "<this>");
        Intrinsics.checkNotNullParameter("", "title");
        String title = settingsFragment.getString(R.string.dialog_units_label);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.dialog_units_label)");
        int length = title.length();
        Intrinsics.checkNotNullParameter(title, "<this>");
        SpannableStringBuilder ssb = new SpannableStringBuilder(title);
        // The span runs from 0 to the title's length, so the style covers the whole title. For a
        // five-character title it covers indices 0 up to 5.
        ssb.setSpan(new StyleSpan(1), 0, length, 33);
        Intrinsics.checkNotNullParameter(ssb, "<set-?>");

        AlertDialog.Builder dialogBuilder = UiExtensionsKt.createDialogBuilder(settingsFragment);
        dialogBuilder.setTitle(ssb);

        // The cancel action starts with an empty label and gets the localized cancel text before
        // the button is added, because setNegativeButton reads the text at that point.
        DialogAction cancelAction = new DialogAction("", null, 2);
        Intrinsics.checkNotNullParameter(cancelAction, "$this$null");
        String cancelText = settingsFragment.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
        cancelAction.setText(cancelText);
        dialogBuilder.setNegativeButton(cancelAction.text, new ConfirmActionListener(cancelAction));

        // The options action starts with an empty array and index 0. It then takes the unit names
        // and current index from selectedUnit before setSingleChoiceItems reads them. For example,
        // with three names and unitIndex 1, the second name appears checked.
        DialogOptionSelectedAction optionsAction = new DialogOptionSelectedAction(new String[0], 0, null, 4);
        Intrinsics.checkNotNullParameter(optionsAction, "$this$null");
        String[] unitsArray = selectedUnit.unitsArray;
        Intrinsics.checkNotNullParameter(unitsArray, "<set-?>");
        optionsAction.items = unitsArray;
        optionsAction.checkedItem = selectedUnit.unitIndex;
        // SetUnitsAction is bound to the same fragment. OptionClickListener wraps the whole
        // options action, including this selectOption.
        optionsAction.selectOption = new SetUnitsAction(settingsFragment);
        dialogBuilder.setSingleChoiceItems(optionsAction.items, optionsAction.checkedItem, new OptionClickListener(optionsAction));
        AlertDialog injector = dialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(injector, "builder.create()");

        // Stored before show(), so the next handler that dismisses injector closes this dialog.
        settingsFragment.injector = injector;
        injector.show();
        return Unit.INSTANCE;
    }

    public ShowUnitsDialogHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
