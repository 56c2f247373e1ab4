/*
 * Shows the saved items in a two-column grid and swaps between four mutually exclusive areas:
 * grid, progress, error and empty. Four streams feed it. syriTix drives loading, error and
 * content, messageEvents fills and shows the empty state, navigationEvents opens a detail page,
 * and failureLiveData goes to failureObserver. A tap goes from the adapter through
 * SavedActivityClickFunction to the view model, which replies on navigationEvents. refresh is
 * called on every view creation, after all observers are attached, so its first states are
 * rendered.
 */
package uk.co.norralio.getoutside.features.saved

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.dpToPx
import app.extensions.setVisibleOrGone
import app.syritix.adapter.SavedActivity
import app.syritix.adapter.SyriTixAdapter
import app.syritix.adapter.SyriTixAdapterParams
import app.ui.base.BaseFragment2
import app.ui.base.UiState
import saved.activities.ActivityDetailDirections
import saved.activities.SavedActivityClickFunction
import saved.activities.SyriTixClickListener
import saved.activities.SyriTixViewModel
import uk.os.getoutside.R

/**
 * The saved list: the routes, events and places the user bookmarked, two to a row. Past events
 * are dimmed; an empty list says how to save something; tapping an item opens its detail page.
 */
class SyriTixFragment : BaseFragment2() {

    /**
     * Grid constants; COLUMNS and SPACING_DP also fix each cell's width below.
     */
    companion object {
        private const val COLUMNS = 2
        private const val SPACING_DP = 16
        private const val MAX_TITLE_LINES = 2
        private const val MIN_RATINGS_SHOWN = 1
    }

    lateinit var viewModel: SyriTixViewModel

    override fun getLayoutId(): Int = R.layout.fragment_syritix

    override fun getAnalyticsName(): String = getString(R.string.saved_analytics_name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An already-set view model, for example from an earlier view of this fragment, is kept
        // rather than fetched again.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this, viewModelFactory)[SyriTixViewModel::class.java]
        }
        val context = requireContext()
        val spacing = context.dpToPx(SPACING_DP)
        // The cell width is the screen width minus three gaps (two outer, one between the
        // columns), split over two columns. For example, at density 3 the 16 dp spacing is 48 px,
        // so a 1080 px screen gives (1080 − 144) / 2 = 468 px per cell.
        val cellSize = (resources.displayMetrics.widthPixels - spacing * (COLUMNS + 1)) / COLUMNS
        val onItemClick = SavedActivityClickFunction(viewModel)
        val adapter = SyriTixAdapter(
            { item -> onItemClick.invoke(item) },
            SyriTixAdapterParams(cellSize, MIN_RATINGS_SHOWN, MAX_TITLE_LINES)
        )
        view.requireViewById<RecyclerView>(R.id.syriTixRecycler).run {
            layoutManager = GridLayoutManager(context, COLUMNS)
            this.adapter = adapter
        }
        view.requireViewById<View>(R.id.syriTixRetry).setOnClickListener(SyriTixClickListener(this))

        viewModel.syriTix.observeLiveData { state -> render(view, adapter, state) }
        // The list is emptied together with the message, so no old items remain behind the empty
        // state.
        viewModel.messageEvents.observeLiveData { (title, hint) ->
            view.requireViewById<TextView>(R.id.syriTixEmptyTitle).text = title
            view.requireViewById<TextView>(R.id.syriTixEmptyHint).text = hint
            adapter.submitList(emptyList())
            showOnly(view, R.id.syriTixEmptyGroup)
        }
        // The detail route takes the item's id as a string and its type as a label; the third
        // argument is null.
        viewModel.navigationEvents.observeLiveData { item ->
            navigateSafely(ActivityDetailDirections(item.id.toString(), item.type.label, null))
        }
        // The failure observer is bound to the view's lifecycle and to this view.
        viewModel.failureLiveData.observe(viewLifecycleOwner, failureObserver(view))
        // The saved list changes whenever something is saved elsewhere, so it is fetched again each
        // time the screen is shown.
        viewModel.refresh()
    }

    /**
     * A null or unknown state leaves the screen unchanged. Content submits the items before it
     * reveals the grid.
     */
    private fun render(view: View, adapter: SyriTixAdapter, state: UiState<SavedActivity>?) {
        when (state) {
            is UiState.Loading -> showOnly(view, R.id.syriTixProgress)
            is UiState.Error -> {
                view.requireViewById<TextView>(R.id.syriTixError).text = state.errorMessage
                showOnly(view, R.id.syriTixErrorGroup)
            }
            is UiState.Content -> {
                adapter.submitList(state.items)
                showOnly(view, R.id.syriTixRecycler)
            }
            else -> Unit
        }
    }

    /**
     * Shows one of the list, the progress, the error and the empty state, and hides the others.
     */
    private fun showOnly(view: View, shownId: Int) {
        // Every call sets all four areas, so whichever one showed before is hidden.
        listOf(R.id.syriTixRecycler, R.id.syriTixProgress, R.id.syriTixErrorGroup, R.id.syriTixEmptyGroup)
            .forEach { id -> view.requireViewById<View>(id).setVisibleOrGone(id == shownId) }
    }
}
