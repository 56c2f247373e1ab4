/*
 * Runs the message step of reporting content. On view creation it seeds its own view model with
 * the source from the activity's shared ReportContentViewModel and the reason from the navigation
 * arguments. It then shows the reason and a required-or-optional hint, and adds a submit item to
 * the activity's toolbar. The view model's canSubmit enables that item, and its events drive the
 * progress bar and the outcome dialogs. A Retry event sets the shared view model's event, which
 * the activity observes to finish. onDestroyView takes the item and its listener off the toolbar
 * again.
 */
package uk.co.norralio.getoutside.features.reportingcontent.message

import android.app.Dialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import app.dialog.AlertDialogData
import app.dialog.UiExtensionsKt
import app.extensions.setVisibleOrGone
import app.reportcontent.ReportContentViewModel
import app.reportcontent.message.ReportContentEvent
import app.reportcontent.message.ReportContentMenuListener
import app.reportcontent.message.ReportContentMessageFragmentArgs
import app.reportcontent.message.ReportContentMessageViewModel
import app.reportcontent.message.ReportDialogConfigurator
import app.reportcontent.message.ReportFailureDialogConfigurator
import app.reportcontent.message.ReportMessageTextWatcher
import app.ui.base.BaseFragment2
import app.ui.main.ViewModelRegistry
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import uk.os.getoutside.R

/**
 * Second step of reporting content: a message about the chosen reason (required when the reason
 * asks for one) and the submit action in the activity's toolbar. The outcome is shown in a dialog;
 * after a sent report its OK closes the activity.
 */
class ReportContentMessageFragment : BaseFragment2() {

    /**
     * Made once per fragment instance, in onViewCreated; a view made again keeps the same view
     * model and what it holds.
     */
    lateinit var messageViewModel: ReportContentMessageViewModel

    /**
     * Read lazily from the arguments bundle on first use, so it must not be touched before the
     * fragment has its arguments.
     */
    private val args: ReportContentMessageFragmentArgs by NavArgsLazy(ReportContentMessageFragmentArgs::class) {
        requireArguments()
    }

    /**
     * The outcome dialog currently shown, if any.
     */
    private var dialog: Dialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_report_content_message

    override fun getAnalyticsName(): String = getString(R.string.report_content_message_analytics_name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    /**
     * The toolbar is the activity's, not this fragment's view, so it outlives this view and is
     * shared with the reasons step.
     */
    private fun toolbar(): Toolbar = requireActivity().requireViewById(R.id.reportContentToolbar)

    /**
     * The submit action, in the activity's toolbar while this step is shown.
     */
    fun getSubmitMenuItem(): MenuItem = toolbar().menu.findItem(R.id.reportContentSubmit)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity() as ViewModelRegistry
        if (!::messageViewModel.isInitialized) {
            messageViewModel = ViewModelProvider(this, viewModelFactory)[ReportContentMessageViewModel::class.java]
        }
        val viewModel = messageViewModel
        // The source is copied only when the shared view model has one; with null,
        // messageViewModel keeps the source it already had.
        host.getViewModel(ReportContentViewModel::class.java, viewModelFactory).sourceModel.value?.let {
            viewModel.sourceModel = it
        }
        // Seeded only while no reason is held, so a view made again does not reset the reason or
        // the submit state already worked out.
        if (viewModel.reason.value == null) {
            viewModel.mutableReason.value = args.reason
            viewModel.updateCanSubmit()
        }

        // The labels are set on every onViewCreated because the views are new each time, even when
        // the view model is not.
        val reason = args.reason
        view.requireViewById<TextView>(R.id.reportContentMessageReason).text = reason.title
        view.requireViewById<TextInputLayout>(R.id.reportContentMessageInputLayout).hint = getString(
            if (reason.isCommentMandatory) R.string.report_content_message_hint_required
            else R.string.report_content_message_hint_optional
        )
        view.requireViewById<TextInputEditText>(R.id.reportContentMessageInput)
            .addTextChangedListener(ReportMessageTextWatcher(this))

        val toolbar = toolbar()
        // The check keeps the menu to a single submit item if one is still there.
        if (toolbar.menu.findItem(R.id.reportContentSubmit) == null) {
            toolbar.menu.add(Menu.NONE, R.id.reportContentSubmit, Menu.NONE, R.string.report_content_submit)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        toolbar.setOnMenuItemClickListener(ReportContentMenuListener(this))
        // Sets the state at once from the current value: a null canSubmit counts as false, so the
        // item starts disabled until the view model says otherwise.
        getSubmitMenuItem().isEnabled = viewModel.canSubmit.value == true

        viewModel.canSubmit.observeLiveData { getSubmitMenuItem().isEnabled = it == true }
        viewModel.event.observeLiveData { event -> onEvent(event) }
    }

    /**
     * Submit shows the progress bar, Close and Dismiss hide it before their dialog, and a null or
     * other event does nothing.
     */
    private fun onEvent(event: ReportContentEvent?) {
        val progress = requireView().requireViewById<View>(R.id.reportContentMessageProgress)
        when (event) {
            is ReportContentEvent.Submit -> progress.setVisibleOrGone(true)
            // The report was sent; the dialog's OK posts Retry, which closes the activity.
            is ReportContentEvent.Close -> {
                progress.setVisibleOrGone(false)
                showDialog(ReportDialogConfigurator(this))
            }
            // The report failed; the message stays so it can be submitted again.
            is ReportContentEvent.Dismiss -> {
                progress.setVisibleOrGone(false)
                showDialog(ReportFailureDialogConfigurator(this))
            }
            is ReportContentEvent.Retry -> {
                val host = requireActivity() as ViewModelRegistry
                // Sets a Unit on the shared view model's event, which the activity observes in
                // order to finish.
                host.getViewModel(ReportContentViewModel::class.java, viewModelFactory).mutableEvent.value = Unit
            }
            else -> Unit
        }
    }

    /**
     * Each configurator is passed as an untyped function and cast to a builder of AlertDialogData;
     * any dialog already showing is dismissed first, so only one is on screen.
     */
    @Suppress("UNCHECKED_CAST")
    private fun showDialog(init: Function1<*, *>) {
        dialog?.dismiss()
        dialog = UiExtensionsKt.buildAlertDialog(this, init as Function1<AlertDialogData, Unit>)
            .also { it.show() }
    }

    /**
     * The item and listener live on the activity's toolbar; removing them stops the reasons step
     * from showing submit or calling back into this destroyed view.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null
        toolbar().run {
            menu.removeItem(R.id.reportContentSubmit)
            setOnMenuItemClickListener(null)
        }
        super.onDestroyView()
    }
}
