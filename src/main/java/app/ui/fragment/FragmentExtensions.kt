package app.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog.UiExtensionsKt
import kotlin.reflect.KClass

// Kotlin forms of the fragment helpers in app.dialog.UiExtensionsKt, as the map picker calls them.

/** The view model of [klass] shared through the hosting activity, built by [factory] on first use. */
fun <T : ViewModel> Fragment.obtainViewModel(klass: KClass<T>, factory: ViewModelProvider.Factory): T =
    UiExtensionsKt.obtainViewModel(this, klass, factory)

/** Shows [text] in a snackbar on [view] (the fragment's view when not given). */
fun showSnackbar(fragment: Fragment, text: CharSequence, view: View? = fragment.view) =
    UiExtensionsKt.showSnackbar(fragment, text, view)

/** Shows [text] in a snackbar on [fragment]'s view. */
fun showSnackbarMessage(fragment: Fragment, text: CharSequence) =
    UiExtensionsKt.showSnackbarMessage(fragment, text, fragment.view, 0)
