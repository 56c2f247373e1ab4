/*
 * Delegates a failure to LocationNameFailureHandler and returns its result, using Unit when that
 * result is null.
 */
package app.activitydetail

import uk.co.norralio.getoutside.core.exception.Failure

class ResolveLocationFailureHandler(private val viewModel: ActivityDetailViewModel) :
  (@ParameterName("p1") Failure) -> Any {
  override fun invoke(p1: Failure): Any {
    return LocationNameFailureHandler(viewModel).invoke(p1) ?: Unit
  }
}
