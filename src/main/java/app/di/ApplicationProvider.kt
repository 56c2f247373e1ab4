/*
 * Supplies the application object by taking the injected context's application context and casting
 * it to GetoutsideApp.
 */
package app.di

import android.content.Context
import javax.inject.Provider
import uk.co.norralio.getoutside.core.GetoutsideApp

class ApplicationProvider
constructor(
    private val module: ApplicationModule,
    private val contextProvider: Provider<Context>
) : Provider<GetoutsideApp> {

    override fun get(): GetoutsideApp {
        return contextProvider.get().applicationContext as GetoutsideApp
    }
}
