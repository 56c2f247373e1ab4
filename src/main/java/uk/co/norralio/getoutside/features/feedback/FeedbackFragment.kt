/*
 * Runs the send-feedback screen. FeedbackViewModel holds the message, the picked screenshot's name
 * and a FeedbackUiState, and this fragment renders them. Input goes in through
 * FeedbackTextWatcher, the toolbar's send action and the back and home listeners. The screenshot
 * arrives through the host activity's SearchViewModel. The view model's LiveData comes back out as
 * the send item's enabled state, the screenshot row, the progress view and one dialog at a time.
 * The view model is created in onViewCreated, and every observer is attached later in
 * onActivityCreated, which depends on that order.
 */
package uk.co.norralio.getoutside.features.feedback

import android.app.Dialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.dialog.AlertDialogData
import app.dialog.DialogAction
import app.dialog.UiExtensionsKt
import app.feedback.BackPressAction
import app.feedback.CancelFeedbackBackCallback
import app.feedback.CancelHomeClickListener
import app.feedback.FeedbackTextWatcher
import app.feedback.FeedbackUiState
import app.feedback.FeedbackViewModel
import app.feedback.OkButtonConfigurator
import app.feedback.PickedImageHandler
import app.feedback.ScreenshotStateBinder
import app.feedback.SendFeedbackMenuListener
import app.media.picker.MediaPicker
import app.ui.base.BaseFragment2
import app.ui.base.BaseViewModelActivity
import app.ui.main.SearchViewModel
import com.google.android.material.textfield.TextInputEditText
import unnamed.FeedbackLiveDataPoster
import javax.inject.Inject
import uk.co.norralio.getoutside.core.platform.view.ProgressView
import uk.os.getoutside.R

/**
 * The send-feedback screen: a message (at most 30000 characters) and an optional screenshot from
 * the gallery, sent from the toolbar's send action.
 */
class FeedbackFragment : BaseFragment2() {

    /**
     * Set by component.inject in onCreate.
     */
    @Inject
    lateinit var imagePickerHelper: MediaPicker

    /**
     * Created in onViewCreated; the isInitialized check keeps the same instance when the view is
     * created again.
     */
    lateinit var viewModel: FeedbackViewModel

    /**
     * The error or confirmation dialog currently shown, if any.
     */
    private var dialog: Dialog? = null

    /**
     * The state last rendered, to tell a finished send (loading, then idle) from the first idle.
     */
    private var renderedState: FeedbackUiState? = null

    override fun getLayoutId(): Int = R.layout.fragment_feedback

    override fun getAnalyticsName(): String = getString(R.string.feedback_analytics_name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects viewModelFactory, which onViewCreated needs to create the view model.
        component.inject(this)
    }

    /**
     * The toolbar's send action.
     */
    fun getSendMenuItem(): MenuItem = toolbar().menu.findItem(R.id.feedbackSend)

    /**
     * requireView throws when there is no view, so the toolbar and the send item can only be
     * reached between onViewCreated and onDestroyView.
     */
    private fun toolbar(): Toolbar = requireView().requireViewById(R.id.feedbackToolbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this, viewModelFactory)[FeedbackViewModel::class.java]
        }
        val toolbar = toolbar()
        toolbar.setNavigationIcon(R.drawable.arrow_left_circle)
        toolbar.setNavigationOnClickListener(CancelHomeClickListener(this))
        // The send item is added in code to the freshly inflated toolbar each time a view is
        // created.
        toolbar.menu.add(Menu.NONE, R.id.feedbackSend, Menu.NONE, R.string.feedback_send)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        toolbar.setOnMenuItemClickListener(SendFeedbackMenuListener(this))
        // Sets the first enabled state from the message already held, before isSendEnabled emits;
        // an empty message or one of spaces keeps send disabled.
        getSendMenuItem().isEnabled = viewModel.message.isNotBlank()
        // Bound to viewLifecycleOwner, so the callback is removed with the view and a recreated
        // view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, CancelFeedbackBackCallback(this))

        view.requireViewById<TextInputEditText>(R.id.feedback_content)
            .addTextChangedListener(FeedbackTextWatcher(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // One binder is shared by every emission of selectedImageName, and it shows either the add
        // prompt or the picked screenshot's name.
        val screenshotBinder = ScreenshotStateBinder(this)
        viewModel.selectedImageName.observeLiveData { screenshotBinder.invoke(it) }
        viewModel.isSendEnabled.observeLiveData { getSendMenuItem().isEnabled = it == true }
        viewModel.uiState.observeLiveData { render(it) }
        // The confirmation's OK posts closeEvent, which leaves the screen.
        viewModel.closeEvent.observeLiveData { BackPressAction(this).invoke() }
        // The picked screenshot comes back through the host activity's result.
        (requireActivity() as? BaseViewModelActivity)?.let { host ->
            val pickedImageHandler = PickedImageHandler(this)
            // Only a host that is a BaseViewModelActivity delivers picked images; any other host
            // skips this observer, and no screenshot can be attached.
            ViewModelProvider(host, host.viewModelFactory)[SearchViewModel::class.java]
                .launchIntent.observeLiveData { pickedImageHandler.invoke(it) }
        }
    }

    private fun render(state: FeedbackUiState?) {
        val progress = requireView().requireViewById<ProgressView>(R.id.feedbackProgress)
        val previous = renderedState
        // The state is stored before the branch so the next call compares against it. Loading then
        // Idle shows the sent dialog, but a first Idle (previous null) or an Idle after an error
        // does not.
        renderedState = state
        when (state) {
            is FeedbackUiState.LoadingState -> {
                progress.show()
                progress.setProgressBarText(state.loadingMessage)
            }
            // The error's OK clears the state, so the error is not shown again.
            is FeedbackUiState.ErrorState -> {
                progress.hide()
                // The error's title and message come from the state itself.
                showDialog(state.title, state.errorMessage, FeedbackLiveDataPoster(1, this))
            }
            // Back to idle after sending: the feedback went out.
            is FeedbackUiState.IdleState -> {
                progress.hide()
                // Only the move from Loading to Idle counts as a finished send.
                if (previous is FeedbackUiState.LoadingState) {
                    showDialog(
                        getString(R.string.feedback_sent_title),
                        getString(R.string.feedback_sent_message),
                        FeedbackLiveDataPoster(0, this)
                    )
                }
            }
            else -> progress.hide()
        }
    }

    /**
     * Shows one dialog at a time, with an OK button that runs [onOk].
     */
    @Suppress("UNCHECKED_CAST")
    private fun showDialog(title: String, message: String, onOk: Function0<*>) {
        // Any dialog already open is closed before the new one is built, so only one dialog is
        // open at a time.
        dialog?.dismiss()
        dialog = UiExtensionsKt.buildAlertDialog(this) { data: AlertDialogData ->
            data.setTitle(title)
            data.setMessage(message)
            // onOk arrives as Function0<*> and is cast unchecked to Function0<Unit> for
            // OkButtonConfigurator, and the configurator is cast to the positive-action type.
            data.positiveAction = OkButtonConfigurator(this, onOk as Function0<Unit>) as (DialogAction) -> Unit
        }.also { it.show() }
    }

    override fun onDestroyView() {
        // Closes any open dialog with the view, then drops the reference.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }
}
