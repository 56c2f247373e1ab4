/*
 * Builds the create-or-edit place form inside the CreateActivityFragment frame, with
 * CreatePlaceViewModel holding the form's state. The view model is asked of the host activity
 * through ViewModelRegistry rather than made for this fragment alone. bindContent links the two
 * directions: text watchers, click listeners and the spinner listener push user input into the
 * view model, and its LiveData is observed back into the fields, labels and dialog. Edit mode is
 * decided only by whether the navigation arguments carry an EditPlaceUiModel. That choice changes
 * the analytics name, the toolbar strings and the one-time prefill. onReady validates and then
 * picks one of three save paths.
 */
package uk.co.norralio.getoutside.features.createActivity.place

import app.activities.search.FacilityType
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavArgsLazy
import app.createactivity.CreateActivityToolbarData
import app.createplace.ui.ActionClickListener
import app.createplace.ui.AddressTextWatcher
import app.createplace.ui.CategorySelectionListener
import app.createplace.ui.CategorySpinnerUpdater
import app.createplace.ui.CreatePlaceFragmentArgs
import app.createplace.ui.CreatePlaceViewModel
import app.createplace.ui.DescriptionTextWatcher
import app.createplace.ui.FilterClickListener
import app.createplace.ui.LocationLabelUpdater
import app.createplace.ui.NameTextWatcher
import app.createplace.ui.PlaceCategoryAdapter
import app.createplace.ui.PlaceUrlResponseHandler
import app.createplace.ui.PostcodeTextWatcher
import app.createplace.ui.SelectedTextUpdater
import app.createplace.ui.ShowFacilitiesDialog
import app.createplace.ui.UploadResponseHandler
import app.ui.main.ViewModelRegistry
import search.model.FacilityModel
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.co.norralio.getoutside.features.createActivity.CreateActivityFragment
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.os.getoutside.R

/**
 * The fragment from which you can create or edit a place: name, description, category,
 * location, facilities, web link and organiser, with a cover photo.
 */
class CreatePlaceFragment : CreateActivityFragment<CreatePlaceViewModel>() {

    companion object {
        /**
         * Returns the text of the editable with surrounding whitespace removed.
         */
        @JvmStatic
        fun trimmedText(fragment: CreatePlaceFragment, editable: Editable?): String =
            editable.toString().trim()
    }

    /**
     * The navigation arguments are read on first use from requireArguments(), so reading them
     * before the fragment has arguments throws.
     */
    private val args: CreatePlaceFragmentArgs by NavArgsLazy(CreatePlaceFragmentArgs::class) { requireArguments() }

    /**
     * The facilities dialog currently shown, if any.
     */
    var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills viewModelFactory and the other injected members; createViewModel reads that
        // factory, so it has to run after this.
        component.inject(this)
    }

    /**
     * The form's layout; bindContent later finds its views through requireView().
     */
    override fun getFragmentContainerId(): Int = R.layout.view_content_create_place

    override fun getAnalyticsName(): String = getString(
        if (args.editPlaceUiModel == null) R.string.create_place_analytics_name
        else R.string.edit_place_analytics_name
    )

    /**
     * The cast throws ClassCastException if the host activity does not implement
     * ViewModelRegistry.
     */
    override fun createViewModel(): CreatePlaceViewModel =
        (requireActivity() as ViewModelRegistry).getViewModel(CreatePlaceViewModel::class.java, viewModelFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editing = args.editPlaceUiModel != null
        // The toolbar is driven through the view model: an edit shows the edit_place title with a
        // save action, and a new place shows new_place with create.
        viewModel.toolbarData.value = CreateActivityToolbarData(
            getString(if (editing) R.string.edit_place else R.string.new_place),
            getString(if (editing) R.string.save else R.string.create)
        )
    }

    override fun onDestroyView() {
        // Closes the facilities dialog with the view so its window is not left attached, then
        // drops the reference so a later view does not dismiss a stale one.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    override fun bindContent(layout: ConstraintLayout) {
        val viewModel = viewModel
        val root = requireView()
        // requireViewById throws IllegalArgumentException when the layout lacks the id, so a
        // missing field fails here rather than later.
        val title = root.requireViewById<TextView>(R.id.createActivityTitle)
        val description = root.requireViewById<TextView>(R.id.createActivityDescription)
        val webLink = root.requireViewById<TextView>(R.id.createActivityWebLink)
        val organiser = root.requireViewById<TextView>(R.id.createActivityOrganiserName)
        title.addTextChangedListener(NameTextWatcher(viewModel, this))
        description.addTextChangedListener(DescriptionTextWatcher(viewModel, this))
        webLink.addTextChangedListener(AddressTextWatcher(viewModel, this))
        organiser.addTextChangedListener(PostcodeTextWatcher(viewModel, this))
        // These observers write view model values into the fields; setText also fires the field's
        // watcher, so the value travels back into the view model.
        viewModel.eventTitleView.observeLiveData { title.setText(it) }
        viewModel.eventSummaryView.observeLiveData { description.setText(it) }
        viewModel.externalUrlView.observeLiveData { webLink.setText(it) }
        viewModel.eventNotesView.observeLiveData { organiser.setText(it) }

        // A tap on the location row goes to FilterClickListener; the chosen location's name comes
        // back through locationName.
        root.requireViewById<View>(R.id.createPlaceLocation).setOnClickListener(FilterClickListener(this))
        viewModel.locationName.observeLiveData(LocationLabelUpdater(this))

        // The same adapter is given to the spinner's selection listener and to
        // CategorySpinnerUpdater, so the chosen item and the item shown are read from one list.
        val categoryAdapter = PlaceCategoryAdapter(requireContext())
        root.requireViewById<AppCompatSpinner>(R.id.createActivityCategorySpinner).run {
            adapter = categoryAdapter
            onItemSelectedListener = CategorySelectionListener(this@CreatePlaceFragment, categoryAdapter)
        }
        viewModel.category.observeLiveData(CategorySpinnerUpdater(categoryAdapter, this))

        // A tap on the facilities row goes to ActionClickListener; the facilities LiveData then
        // opens the dialog through ShowFacilitiesDialog.
        root.requireViewById<View>(R.id.createPlaceFacilities).setOnClickListener(ActionClickListener(this))
        viewModel.facilities.observeLiveData(ShowFacilitiesDialog(this))
        viewModel.facilitiesSummary.observeLiveData(SelectedTextUpdater(this))

        // Prefill the form once when an existing place is being edited; a later bindContent with
        // the same view model keeps the edits already made.
        val model = args.editPlaceUiModel
        // The prefill runs only while the view model has no editingPlace, so it happens once per
        // view model.
        if (model != null && viewModel.editingPlace == null) {
            viewModel.editingPlace = model
            viewModel.setTitle(model.title)
            viewModel.setDescription(model.description)
            model.organizerName?.let { viewModel.setOrganizerName(it) }
            model.webLink?.let { viewModel.setWebLink(it) }
            viewModel.selectedCategory = model.category
            viewModel.setLocation(UserLocation(model.locationReadableName, model.location, false, true))
            // The saved media become the form's media, and an edit with no new photo is saved with
            // them.
            viewModel.setUserMedia(model.userMedia)
            // Facilities left out of this selection keep their unselected default.
            // The page's facilities carry their icon as index (ProvidePlaceMetadataUseCase); the form's, the code.
            viewModel.updateFacilitySelection(
                model.facilities.map { f -> FacilityModel(f.name, FacilityType.values().firstOrNull { it.iconRes == f.index }?.code ?: f.index, true) }
            )
            // Both refresh calls come after every setter, so the fields and the submit state
            // reflect the whole prefilled place.
            viewModel.refreshFields()
            viewModel.refreshCanSubmit()
        }
    }

    /**
     * Submits the form once it validates. A new place needs a picked photo, which is uploaded
     * before the place is created. An edit keeps the saved media unless a new photo was picked,
     * which is uploaded and added first.
     */
    override fun onReady() {
        val viewModel = viewModel
        // A form that fails validation is not sent.
        if (!viewModel.validate()) {
            return
        }
        val contentResolver = requireContext().contentResolver
        val image = viewModel.pendingPhoto
        val editing = viewModel.editingPlace
        when {
            // A new place with no picked photo only gets an error on urlError, and nothing is
            // uploaded or created.
            editing == null && image == null ->
                viewModel.urlError.value = getString(R.string.failed_to_load_image)
            // image is non-null here because the branch above took the null case;
            // UploadResponseHandler receives the upload's answer.
            editing == null ->
                viewModel.uploadPhotoAndThen(image!!, ActivityKind.PLACE, contentResolver, UploadResponseHandler(viewModel))
            // An edit without a new photo is saved directly with the place's existing media; with
            // a new photo, PlaceUrlResponseHandler gets the upload's answer together with the
            // place being edited.
            image == null -> viewModel.editPlace(editing.userMedia, editing)
            else -> viewModel.uploadPhotoAndThen(
                image, ActivityKind.PLACE, contentResolver, PlaceUrlResponseHandler(viewModel, editing)
            )
        }
    }
}
