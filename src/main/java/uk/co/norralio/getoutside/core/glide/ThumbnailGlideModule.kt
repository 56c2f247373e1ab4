/*
 * Configures Glide for the app so that every request decodes as ARGB_8888 by default.
 * ThumbnailRequest models are loaded as InputStreams through a ThumbnailLoaderFactory, backed by a
 * RemoteDataSource that pairs the application's remote fetcher with a new OkHttpClient.
 */
package uk.co.norralio.getoutside.core.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import okhttp3.OkHttpClient
import java.io.InputStream
import javax.inject.Inject
import app.thumbnail.api.ThumbnailRequest
import app.glide.thumbnail.RemoteDataSource
import app.glide.thumbnail.ThumbnailLoaderFactory

@GlideModule
class ThumbnailGlideModule @Inject constructor(): AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val requestOptions = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
        builder.apply {
            setDefaultRequestOptions(requestOptions)
        }
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val appContext = context.applicationContext
        // The application object must implement ThumbnailUseCaseOwner; otherwise this cast throws
        // ClassCastException and Glide setup fails.
        val remoteFetcher = (appContext as ThumbnailUseCaseOwner).getRemoteFetcher()
        val okHttpClient = OkHttpClient()
        // append places this loader after any loaders already registered for the same model and
        // data types.
        registry.append(ThumbnailRequest::class.java, InputStream::class.java,
            ThumbnailLoaderFactory(RemoteDataSource(remoteFetcher, okHttpClient)))
    }
}
