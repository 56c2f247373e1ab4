package uk.co.norralio.getoutside.features.miraTroDetail

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.linkifyText
import app.extensions.loadImageUrl
import app.extensions.showWebLinkDialog
import app.home.adapter.activities.ActivitiesAdapter
import app.home.model.DetailedItem
import app.miratro.detail.ExternalLinkFunction
import app.miratro.detail.HomeUiState
import app.miratro.detail.HomeViewModel
import app.miratro.detail.MiraTroDetailArgs
import app.miratro.detail.MiraTroDetailClickListener
import app.miratro.detail.NavigateToActivityDetailDirections
import app.miratro.detail.NavigateToMapViewDirections
import app.miratro.detail.StopImageShimmerAction
import app.miratro.detail.fetchPlacesWithMiraTro
import app.ui.base.BaseFragment2
import app.ui.main.ViewModelRegistry
import io.supercharge.shimmerlayout.ShimmerLayout
import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection
import uk.os.getoutside.R

/**
 * One thing to do: its image, name and description (its links open through the web link dialog),
 * a button that shows it on the map, and the places nearby where it can be done. A tap on a place
 * opens that place's detail page.
 *
 * The argument (thing_to_do_with_location) is the thing to do with the location to search around.
 */
class MiraTroDetailFragment : BaseFragment2() {

    companion object {
        /** The position the list of places nearby starts at. */
        const val DEFAULT_VALUE = 0
    }

    /** The web link dialog on screen, if any; a new link replaces it. */
    @JvmField
    var externalLinkDialog: AppCompatDialog? = null

    val args: MiraTroDetailArgs by lazy(LazyThreadSafetyMode.NONE) {
        MiraTroDetailArgs.fromBundle(requireArguments())
    }

    /**
     * Kept by the host activity (a list of things to do clears it before opening another one), so
     * the places found stay when coming back from one of them.
     */
    val viewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        (requireActivity() as? ViewModelRegistry)?.getViewModel(HomeViewModel::class.java, viewModelFactory)
            ?: ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
    }

    private var placesAdapter: ActivitiesAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_mira_tro_detail

    override fun getScreenName(): String = getString(R.string.screen_name_thing_to_do_detail)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val miraTroWithLocation = args.miraTroWithLocation
        val miraTro = miraTroWithLocation.miraTro

        view.findViewById<Toolbar>(R.id.miraTroDetailToolbar).apply {
            title = miraTro.name
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
        view.findViewById<TextView>(R.id.miraTroDetailTitle).text = miraTro.name
        val linkClick = ExternalLinkFunction(this)
        view.findViewById<TextView>(R.id.miraTroDetailDescription).apply {
            text = miraTro.description.linkifyText(true) { link -> linkClick.invoke(link) }
            movementMethod = LinkMovementMethod.getInstance()
        }
        bindImage(view, miraTro.imageUrl)
        view.findViewById<View>(R.id.miraTroDetailShowOnMap).setOnClickListener(MiraTroDetailClickListener(this))

        val adapter = ActivitiesAdapter(HomeSection.PLACES, viewModel, null, 4)
        placesAdapter = adapter
        view.findViewById<RecyclerView>(R.id.miraTroDetailPlacesNearby).apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }

        observeViewModel(view)
        loadPlacesNearby(miraTroWithLocation)
    }

    private fun bindImage(view: View, imageUrl: String?) {
        val image = view.findViewById<AppCompatImageView>(R.id.miraTroDetailImage)
        if (imageUrl == null) {
            image.setImageResource(R.drawable.photo_placeholder)
            return
        }
        val shimmer = view.findViewById<ShimmerLayout>(R.id.itemMiraTroImageShimmer)
        shimmer.startShimmerAnimation()
        val stopShimmer = StopImageShimmerAction(this)
        image.loadImageUrl(imageUrl, R.drawable.photo_placeholder, true) { result ->
            if (result != null) stopShimmer.invoke(result) else shimmer.stopShimmerAnimation()
        }
    }

    private fun observeViewModel(view: View) {
        val vm = viewModel
        vm.uiState.observeLiveData { state -> renderPlaces(view, state) }
        vm.isLoading.observeLiveData { isLoading ->
            view.findViewById<ProgressBar>(R.id.miraTroDetailProgress).visibility =
                if (isLoading == true) View.VISIBLE else View.GONE
        }
        vm.clickedItem.observeLiveData { item -> openPlace(item) }
        vm.openMiraTroEvent.observeLiveData { miraTroWithLocation ->
            navigateSafely(NavigateToMapViewDirections(miraTroWithLocation, null))
        }
        vm.failureLiveData.observe(viewLifecycleOwner, failureObserver(view))
    }

    /** Looks the places up once; a view made again (after going back) shows those already found. */
    private fun loadPlacesNearby(miraTroWithLocation: MiraTroWithLocation) {
        val vm = viewModel
        if (vm.uiState.value != null && vm.miraTroWithLocation == miraTroWithLocation) return
        vm.miraTroWithLocation = miraTroWithLocation
        vm.uiState.value = HomeUiState.LoadingState.INSTANCE
        vm.mutableIsLoading.value = true
        vm.fetchPlacesWithMiraTro()
    }

    private fun renderPlaces(view: View, state: HomeUiState?) {
        val list = view.findViewById<RecyclerView>(R.id.miraTroDetailPlacesNearby)
        val noPlaces = view.findViewById<View>(R.id.miraTroDetailNoPlaces)
        when (state) {
            is HomeUiState.Content -> {
                noPlaces.visibility = View.GONE
                list.visibility = View.VISIBLE
                placesAdapter?.setItems(state.items)
                list.scrollToPosition(DEFAULT_VALUE)
            }
            is HomeUiState.EmptyState -> {
                list.visibility = View.GONE
                noPlaces.visibility = View.VISIBLE
            }
            else -> {
                // Loading: the progress bar shows; nothing listed yet.
                list.visibility = View.GONE
                noPlaces.visibility = View.GONE
            }
        }
    }

    private fun openPlace(item: DetailedItem) {
        navigateSafely(NavigateToActivityDetailDirections(item.id.toString(), item.type.label, null))
    }

    /** Opens [link] in the web link dialog, in place of one already showing. */
    fun onExternalLinkClick(link: String) {
        externalLinkDialog?.dismiss()
        externalLinkDialog = showWebLinkDialog(link).also { it.show() }
    }

    override fun onDestroyView() {
        externalLinkDialog?.dismiss()
        externalLinkDialog = null
        placesAdapter = null
        super.onDestroyView()
    }
}
