package uk.co.norralio.getoutside.features.createActivity.privacy

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.createactivity.privacy.ActivityKindLambda
import app.createactivity.privacy.CancelClickListener
import app.createactivity.privacy.CreateActivityEvent
import app.createactivity.privacy.CreateEventClickListener
import app.createactivity.privacy.CreatePlaceClickListener
import app.createactivity.privacy.NavigateToCreateEventArgs
import app.createactivity.privacy.NavigateToCreatePlaceArgs
import app.createactivity.privacy.PrivacyViewModel
import app.createactivity.privacy.PrivateVisibilityClickListener
import app.extensions.createNewEventGuidanceDialog
import app.ui.base.BaseFragment
import uk.os.getoutside.R

/**
 * Bottom sheet that asks what to create: a private event, a public event or a place. A public
 * event and a place first show a guidance dialog; its button leads on to the matching create
 * screen.
 */
class CreateActivityPrivacyBottomSheetFragment : BaseFragment() {

    lateinit var viewModel: PrivacyViewModel

    /**
     * The guidance dialog currently shown, if any.
     */
    private var guidanceDialog: Dialog? = null

    override fun getLayoutId(): Int = R.layout.fragment_create_activity_privacy

    override val screenName: String
        get() = getString(R.string.create_activity_privacy_analytics_name)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this, viewModelFactory)[PrivacyViewModel::class.java]
        }
        view.requireViewById<View>(R.id.createActivityPrivateEvent)
            .setOnClickListener(PrivateVisibilityClickListener(this))
        view.requireViewById<View>(R.id.createActivityPublicEvent)
            .setOnClickListener(CreateEventClickListener(this))
        view.requireViewById<View>(R.id.createActivityPlace)
            .setOnClickListener(CreatePlaceClickListener(this))
        view.requireViewById<View>(R.id.createActivityCancel)
            .setOnClickListener(CancelClickListener(this))
        viewModel.state.observe { event -> onEvent(event) }
    }

    private fun onEvent(event: CreateActivityEvent) {
        when (event) {
            is CreateActivityEvent.Dismiss -> dismiss()
            is CreateActivityEvent.ShowGuidance -> {
                // At most one guidance dialog is open; its button reports back through the view
                // model (ActivityKindLambda).
                guidanceDialog?.dismiss()
                guidanceDialog = createNewEventGuidanceDialog(event.guidanceText, ActivityKindLambda(this, event))
                    .also { it.show() }
            }
            // After the place guidance: create a place.
            is CreateActivityEvent.Reset -> {
                navigateIfPossible(NavigateToCreatePlaceArgs())
                dismiss()
            }
            // An event of the chosen visibility.
            is CreateActivityEvent.VisibilitySelected -> {
                navigateIfPossible(NavigateToCreateEventArgs(event.visibility, null))
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        guidanceDialog?.dismiss()
        guidanceDialog = null
        super.onDestroyView()
    }
}
