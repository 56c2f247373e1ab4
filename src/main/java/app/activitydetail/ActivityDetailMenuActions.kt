package app.activitydetail

import app.event.dto.RouteSearchItem

/** "Edit" entry of the detail menu: opens the edit screen of the loaded place or event. */
class EditMenuAction(
    private val viewModel: ActivityDetailViewModel,
    private val activity: RouteSearchItem
) : () -> Unit {
    override fun invoke() = viewModel.onEditClicked(activity)
}

/** "Delete" entry of the detail menu: asks for confirmation before deleting. */
class DeleteMenuAction(private val viewModel: ActivityDetailViewModel) : () -> Unit {
    override fun invoke() = viewModel.onDeleteClicked()
}

/** "Report" entry of the detail menu: opens the report-content screen for this activity. */
class ReportMenuAction(private val viewModel: ActivityDetailViewModel) : () -> Unit {
    override fun invoke() = viewModel.onReportClicked()
}
