/*
 * Lists the data providers' URLs and reacts to a single state stream. A loading state shows the
 * progress bar, a URL list fills the adapter, and an error hides the progress and shows an alert
 * built from ErrorDialogAction. A tapped URL goes to OpenUrlAction. The open dialog is held in
 * errorDialog, so a new error dismisses the previous dialog first and destroying the view
 * dismisses it too.
 */
package uk.co.norralio.getoutside.features.settings.appInformation.dataProviders

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.buildAlertDialog
import app.settings.dataproviders.DataProvidersState
import app.settings.dataproviders.DataProvidersViewModel
import app.settings.dataproviders.ErrorDialogAction
import app.settings.dataproviders.OpenUrlAction
import app.ui.base.BaseFragment2
import uk.os.getoutside.R

/**
 * Lists the data providers (their websites) that the app information screen's "data providers"
 * row leads to. Tapping one asks whether to open its website; a failed load offers a retry.
 */
class DataProvidersFragment : BaseFragment2() {

    lateinit var viewModel: DataProvidersViewModel

    /** The dialog showing (a load error or a provider's link), dismissed before the next one. */
    @JvmField
    var errorDialog: AppCompatDialog? = null

    /**
     * The adapter belongs to the fragment rather than to a view, so a recreated view reattaches it
     * with the list it already holds.
     */
    private val adapter = DataProvidersAdapter { url -> OpenUrlAction(this).invoke(url) }

    override fun getLayoutId(): Int = R.layout.fragment_data_providers

    override fun getScreenName(): String = getString(R.string.data_providers_analytics_name)

    override fun injectDependencies(savedInstanceState: Bundle?) {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar(view.findViewById<Toolbar>(R.id.data_providers_toolbar))
        view.findViewById<RecyclerView>(R.id.data_providers_list).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        // The fetch runs only when the view model is first set, so a later view of this fragment
        // does not start a new load.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this, viewModelFactory)[DataProvidersViewModel::class.java]
            viewModel.fetchDataProviders()
        }
    }

    override fun setupObservers() {
        viewModel.dataProvidersState.observeLiveData { render(it) }
    }

    override fun onDestroyView() {
        // The dialog is dismissed here so that it does not outlive the view it was shown over.
        errorDialog?.dismiss()
        errorDialog = null
        super.onDestroyView()
    }

    private fun render(state: DataProvidersState) {
        // A state that arrives while there is no view is dropped.
        val root = view ?: return
        val progress = root.findViewById<ProgressBar>(R.id.data_providers_progress)
        when (state) {
            is DataProvidersState.LoadingState -> progress.visibility = View.VISIBLE
            is DataProvidersState.ProviderUrlsState -> {
                progress.visibility = View.GONE
                adapter.submit(state.urls)
            }
            is DataProvidersState.ErrorState -> {
                progress.visibility = View.GONE
                // An earlier dialog is dismissed before the new one is shown, so errors never
                // stack up.
                errorDialog?.dismiss()
                errorDialog = buildAlertDialog(ErrorDialogAction(this, state.errorMessage)).also { it.show() }
            }
        }
    }
}
