/*
 * Forwards a metadata fetch Failure unchanged to the view model's renderFailedToFetchMetaData as
 * the failure branch of the fold.
 */
package app.activitydetail

import uk.co.norralio.getoutside.core.exception.Failure

class FetchMetadataFailureHandler(private val viewModel: ActivityDetailViewModel) :
  (@ParameterName("p1") Failure) -> Unit {
  override fun invoke(p1: Failure) {
    viewModel.renderFailedToFetchMetaData(p1)
  }
}
