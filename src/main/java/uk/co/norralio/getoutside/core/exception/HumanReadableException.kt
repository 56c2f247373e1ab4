package uk.co.norralio.getoutside.core.exception

import androidx.annotation.StringRes

/** A failure whose message is the string resource [resId], shown to the user as it is. */
class HumanReadableException(@JvmField @StringRes val resId: Int) : Failure.GenericFailure()
