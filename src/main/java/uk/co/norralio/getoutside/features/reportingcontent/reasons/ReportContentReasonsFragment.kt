/*
 * Loads the moderation reasons into a list and renders them from two view-model streams. The
 * reasons state picks which of progress, list or error shows. A view-state event carrying a
 * ReportContentMessage navigates to the message step with the chosen reason. Taps go from the
 * adapter to viewModel.onReasonClicked, and the fragment navigates only when the view model
 * answers with that event. Loading starts only while the reasons stream is still empty, so a
 * recreated view reuses the state already loaded.
 */
package uk.co.norralio.getoutside.features.reportingcontent.reasons

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setVisibleOrGone
import app.reportcontent.reasons.ReportContentEvent
import app.reportcontent.reasons.ReportContentReasonsViewModel
import app.reportcontent.reasons.ReportReasonToMessageDirections
import app.reportcontent.reasons.ReportReasonsClickListener
import app.ui.base.BaseFragment2
import app.ui.base.UiState
import reportcontent.reasons.adapter.ReasonClickListener
import reportcontent.reasons.adapter.ReasonsAdapter
import uk.co.norralio.getoutside.features.reportingcontent.model.ReportReasonUiModel
import uk.os.getoutside.R

/**
 * First step of reporting content: the moderation reasons, loaded from the server. Tapping one
 * moves on to the message step.
 */
class ReportContentReasonsFragment : BaseFragment2() {

    lateinit var viewModel: ReportContentReasonsViewModel

    override fun getLayoutId(): Int = R.layout.fragment_report_content_reasons

    override fun getAnalyticsName(): String = getString(R.string.report_content_reasons_analytics_name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before onViewCreated builds the view model from
        // viewModelFactory.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check keeps a view model that is already set, such as one from an earlier view of
        // this fragment, instead of asking the provider again.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this, viewModelFactory)[ReportContentReasonsViewModel::class.java]
        }
        // A new adapter is made for each view; it only forwards the tapped reason, and the view
        // model decides what follows.
        val adapter = ReasonsAdapter(ReasonClickListener { reason -> viewModel.onReasonClicked(reason) })
        view.requireViewById<RecyclerView>(R.id.reportContentReasonsRecycler).run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.requireViewById<View>(R.id.reportContentReasonsRetry).setOnClickListener(ReportReasonsClickListener(this))

        // Each emitted state is drawn into this view and this adapter.
        viewModel.reasons.observeLiveData { state -> render(view, adapter, state) }
        viewModel.viewState.observeLiveData { event ->
            if (event is ReportContentEvent.ReportContentMessage) {
                // The second argument is null; only the reason is passed on to the message step.
                navigateSafely(ReportReasonToMessageDirections(event.reason, null))
            }
        }
        // A null value means nothing has been emitted yet, so the first view starts the load and a
        // returning view keeps the loaded list or the error.
        if (viewModel.reasons.value == null) {
            viewModel.loadReasons()
        }
    }

    /**
     * Progress, list and error group each get their visibility first, so Loading, Content and
     * Error each show exactly one area and a null state hides all three; only Content and Error
     * then fill in data.
     */
    private fun render(view: View, adapter: ReasonsAdapter, state: UiState<ReportReasonUiModel>?) {
        view.requireViewById<View>(R.id.reportContentReasonsProgress).setVisibleOrGone(state is UiState.Loading)
        view.requireViewById<View>(R.id.reportContentReasonsRecycler).setVisibleOrGone(state is UiState.Content)
        view.requireViewById<View>(R.id.reportContentReasonsErrorGroup).setVisibleOrGone(state is UiState.Error)
        when (state) {
            is UiState.Content -> adapter.submitList(state.items)
            is UiState.Error -> view.requireViewById<TextView>(R.id.reportContentReasonsError).text = state.errorMessage
            else -> Unit
        }
    }
}
