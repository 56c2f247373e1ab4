@file:JvmName("DialogExtensionsKt")

package app.dialog

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass
import app.extensions.withTitleSubtitle as builderWithTitleSubtitle
import app.ui.base.BaseFragment2

// The helpers of UiExtensionsKt (Java) in the form the Kotlin files call them: as extension
// functions imported from app.dialog.

/** An AlertDialog builder themed for the app's dialogs. */
fun Fragment.createDialogBuilder(): AlertDialog.Builder = UiExtensionsKt.createDialogBuilder(this)

/** The same themed builder, for callers that add their own items and buttons. */
fun Fragment.createAlertDialog(): AlertDialog.Builder = UiExtensionsKt.createDialogBuilder(this)

/** A dialog filled in by [init]: title, message, buttons and the analytics text it logs. */
@Suppress("UNCHECKED_CAST")
fun BaseFragment2.buildAlertDialog(init: (AlertDialogData) -> Any?): AlertDialog =
    UiExtensionsKt.buildAlertDialog(this, init as (AlertDialogData) -> Unit)

fun AlertDialog.Builder.withTitleSubtitle(title: String?, subtitle: String?): AlertDialog.Builder =
    builderWithTitleSubtitle(title, subtitle)

/** True when the fragment has no host context any more (not attached, or already detached). */
fun Fragment.isDetachedFromHost(): Boolean = !UiExtensionsKt.hasHostContext(this)

/** A short snackbar on [view], by default the fragment's own view; nothing when there is none. */
fun Fragment.showSnackbarMessage(text: CharSequence, view: View? = this.view) =
    UiExtensionsKt.showSnackbarMessage(this, text, view, 0)

/** The view model of [vmClass] kept by the host activity, made by [factory] the first time. */
fun <T : ViewModel> Fragment.obtainViewModel(vmClass: KClass<T>, factory: ViewModelProvider.Factory): T =
    UiExtensionsKt.obtainViewModel(this, vmClass, factory)

/** A long snackbar on [view]; nothing when there is no view. */
fun showSnackbar(fragment: Fragment, text: CharSequence, view: View?) =
    UiExtensionsKt.showSnackbar(fragment, text, view)

@JvmName("showSnackbarOnView")
fun Fragment.showSnackbar(text: CharSequence, view: View? = this.view) =
    UiExtensionsKt.showSnackbar(this, text, view)
