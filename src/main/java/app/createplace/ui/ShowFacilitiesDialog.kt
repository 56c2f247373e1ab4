/*
 * Shows the facility list as a multi-choice dialog on a CreatePlaceFragment, replacing any dialog
 * the fragment already holds. chooseFacilitiesDialog builds item labels from facility names and
 * initial checks from their selected flags. It then shares the checked-state array and a copy of
 * the list between OptionMultiChoiceListener and DialogPositiveClickListener, which passes the
 * choice to FacilitiesSelectedHandler. Cancel does nothing.
 */
package app.createplace.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.dialog.DialogPositiveClickListener
import app.dialog.NoOpClickListener.INSTANCE as NoOpClickListener
import app.dialog.OptionMultiChoiceListener
import app.dialog.createDialogBuilder as createAlertDialog
import app.extensions.withTitleSubtitle
import search.model.FacilityModel
import uk.co.norralio.getoutside.features.createActivity.place.CreatePlaceFragment
import uk.os.getoutside.R

/**
 * Once facilities handler returns a list of facilities show them in dialog we can use user's choice.
 */
class ShowFacilitiesDialog(private val fragment: CreatePlaceFragment) : (List<FacilityModel>) -> Unit {

    override fun invoke(facilities: List<FacilityModel>) = with(fragment) {
        // Dismissing the previous dialog first keeps a single facilities dialog open; the new one
        // is stored for the next call.
        dialog?.dismiss()

        val title = getString(R.string.facilities)
        val subtitle = getString(R.string.facilities_dialog_create_place_message)
        val positiveTitle = getString(R.string.facilities_dialog_create_place_positive_button)

        val chooseFacilitiesDialog = chooseFacilitiesDialog(
            title,
            subtitle,
            positiveTitle,
            facilities,
            FacilitiesSelectedHandler(fragment)
        )

        dialog = chooseFacilitiesDialog
    }
}

private fun Fragment.chooseFacilitiesDialog(
    title: String,
    message: String,
    positiveButtonText: String,
    facilities: List<FacilityModel>,
    positiveAction: FacilitiesSelectedHandler
): AlertDialog {
    return createAlertDialog().apply {
        // Labels, check states and selectedItems line up by position. selectedItems is a new list,
        // so adding to or removing from it leaves the passed list as is.
        val myItems = facilities.map { it.name }.toTypedArray()
        val optionsStates = facilities.map { it.selected }.toBooleanArray()
        val selectedItems = facilities.toMutableList()
        withTitleSubtitle(title, message)
        setMultiChoiceItems(myItems, optionsStates, OptionMultiChoiceListener(optionsStates, selectedItems))
        setNegativeButton(getString(R.string.cancel), NoOpClickListener)
        // show() is called before returning, so the caller gets a dialog already on screen.
        setPositiveButton(positiveButtonText, DialogPositiveClickListener(positiveAction, selectedItems))
    }.show()
}
