/*
 * Builds view models from injected class-to-provider bindings, matching the exact class first and
 * then any bound subclass; an unmatched class throws IllegalArgumentException.
 */
package app.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Suppress("UNCHECKED_CAST")
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // Fall back to the first registered class the requested type can be assigned from
            for ((key, value) in creators) {
                // True when key equals or extends the requested type, so asking for a base class
                // returns the first bound subclass found in map order.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        return requireNotNull(creator) { "Unknown ViewModel class $modelClass" }.get() as T
    }
}
