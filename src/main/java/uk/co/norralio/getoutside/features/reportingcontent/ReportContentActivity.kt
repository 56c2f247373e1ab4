package uk.co.norralio.getoutside.features.reportingcontent

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavAction
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavType
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.reportcontent.ReportContentActivityArgs
import app.reportcontent.ReportContentBackHandler
import app.reportcontent.ReportContentViewModel
import app.ui.base.BaseViewModelActivity
import uk.co.norralio.getoutside.features.reportingcontent.message.ReportContentMessageFragment
import uk.co.norralio.getoutside.features.reportingcontent.model.ReportReasonUiModel
import uk.co.norralio.getoutside.features.reportingcontent.reasons.ReportContentReasonsFragment
import uk.os.getoutside.R

/**
 * Reports a piece of content (a review, a photo ...) given as "source_model" in the extras: first
 * the reason, then an optional or required message. Its two steps share the source through
 * [ReportContentViewModel], whose event closes this activity.
 */
class ReportContentActivity : BaseViewModelActivity() {

    lateinit var viewModel: ReportContentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        setContentView(R.layout.activity_report_content)

        val args = ReportContentActivityArgs.fromBundle(intent.extras ?: Bundle())
        viewModel = getViewModel(ReportContentViewModel::class.java, viewModelFactory)
        viewModel.mutableSourceModel.value = args.sourceModel
        viewModel.event.observe(this) { finish() }

        val navHost = supportFragmentManager.findFragmentById(R.id.reportContentNavHost) as NavHostFragment
        val navController = navHost.navController
        navController.graph = buildGraph(navController)

        // No destination is top level, so the up arrow shows on the reasons step too, where it
        // leaves the activity through the fallback.
        val appBarConfiguration = AppBarConfiguration.Builder(emptySet<Int>())
            .setFallbackOnNavigateUpListener(ReportContentBackHandler(this))
            .build()
        NavigationUI.setupWithNavController(
            requireViewById<Toolbar>(R.id.reportContentToolbar), navController, appBarConfiguration
        )
    }

    /**
     * The two steps: the reasons list, and the message for the reason passed as "reason".
     */
    private fun buildGraph(navController: NavController): NavGraph {
        val provider = navController.navigatorProvider
        val fragmentNavigator = provider.getNavigator(FragmentNavigator::class.java)
        val reasons = FragmentNavigator.Destination(fragmentNavigator).apply {
            id = R.id.reportContentReasonsFragment
            className = ReportContentReasonsFragment::class.java.name
            label = getString(R.string.report_content_reasons_title)
            putAction(
                R.id.action_reportContentReasonsFragment_to_reportContentMessageFragment,
                NavAction(R.id.reportContentMessageFragment)
            )
        }
        val message = FragmentNavigator.Destination(fragmentNavigator).apply {
            id = R.id.reportContentMessageFragment
            className = ReportContentMessageFragment::class.java.name
            label = getString(R.string.report_content_message_title)
            addArgument(
                "reason",
                NavArgument.Builder().setType(NavType.SerializableType(ReportReasonUiModel::class.java)).build()
            )
        }
        return NavGraph(provider.getNavigator(NavGraphNavigator::class.java)).apply {
            addDestination(reasons)
            addDestination(message)
            startDestination = reasons.id
        }
    }
}
