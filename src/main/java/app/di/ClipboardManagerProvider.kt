/*
 * Provides the system ClipboardManager, looked up through ContextCompat from the injected context
 * on each get call.
 */
package app.di

import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import javax.inject.Provider

@Suppress("Unused")
class ClipboardManagerProvider
constructor(
    private val module: ApplicationModule,
    private val contextProvider: Provider<Context>
) : Provider<ClipboardManager> {

    override fun get(): ClipboardManager {
        // If the service lookup returns null, this cast throws instead of returning null.
        return ContextCompat.getSystemService(contextProvider.get(), ClipboardManager::class.java) as ClipboardManager
    }
}
