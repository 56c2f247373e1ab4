/*
 * Top-level helpers that the rest of the app calls as extension functions on Android views,
 * contexts, date-times, map coordinates, DTOs and Either values. Image loading goes one way:
 * showPlaceholder picks between loadActivityImage, which builds a ThumbnailRequest and hands it to
 * loadImageItem, and loadImageUrl. Both loaders pass Glide a listener made from the view, the
 * placeholder and the caller's callback. Several public names further down only forward to these
 * helpers, for example circleArea to circleAreaPolygon and applyDefaults to configureTimeouts. The
 * private factories at the end turn named arguments into the positional arguments the Java
 * constructors expect, and fill in the defaults.
 */
@file:JvmName("ExtensionsKt")

package app.extensions

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.OpenableColumns
import android.text.Editable
import android.text.Spannable
import android.text.format.DateUtils
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.account.homelocation.TemporaryHomeLocation
import app.activitydetail.ActivityPhoto
import app.activitydetail.OrganiserLinkDialog
import app.activities.search.DurationFilterOption
import app.activities.search.FacilityType
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsTracker
import app.date.section.DateSectionMarker
import app.date.section.DateComparator
import app.di.ApiModuleHolder
import app.dialog.GlideImageListener
import app.dialog.ItemOrderComparator
import app.dialog.LinkSpan
import app.dialog.ScaleCheckClickListener
import app.dialog.UiExtensionsKt.buildAlertDialog
import app.dialog.UiExtensionsKt.createDialogBuilder
import app.event.dto.Location2
import app.event.dto.Media
import app.event.dto.MediaReadModel
import app.glide.thumbnail.DataFetchResult
import app.home.adapter2.HomeAdapterListener
import app.home.model.DetailedItem
import app.home.model.MiraTroDetail
import app.map.LocationProvider as LocationClient
import app.location.config.CameraMode
import app.location.config.LocationConfiguration
import app.location.config.LocationIndicatorStyle
import app.location.config.RenderMode
import app.map.geometry.Bounds2
import app.map.geometry.MapCoordinates
import m.a.a.a.c.j.s.model.Like
import m.a.a.a.c.j.s.model.LikeList
import m.a.a.a.c.j.s.model.media.StaticMediaSection
import app.popup.DropDownMenu
import app.popup.PopupMenuModel
import app.route.cache.entity.RouteMetadataEntity
import app.thumbnail.api.ThumbnailRequest
import app.ui.base.BaseFragment2
import app.util.either.Either
import app.widget.DialogToolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import app.map.location.LocationCallbacks
import com.bumptech.glide.signature.ObjectKey
import features.permission.PlaceDataSource
import io.supercharge.shimmerlayout.ShimmerLayout
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit
import settings.logout.LogoutDialogClickListener
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse
import uk.co.norralio.getoutside.core.interactor.location.UserLocation
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection
import uk.os.getoutside.R

/**
 * Compares two lists element by element with ==, in order, so the same items in a different order
 * are not equal.
 */
fun <T> areListsEqual(first: List<T>, second: List<T>): Boolean {
    // The size check is needed because zip stops at the shorter list: without it, [1, 2] and [1]
    // would zip to one pair and compare as equal.
    if (first.size != second.size) return false

    val zippedList = first zip second

    return zippedList.all { (a, b) -> a == b }
}

fun CoroutineScope.launchInScope(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: (suspend CoroutineScope.() -> Unit)
): Job {
    // Forwards its arguments unchanged to launch, so the job runs under the receiver scope's
    // context plus the given one.
    return launch(context, start, block)
}

/**
 * Loads the URL into this view with Glide and hands the listener the view, the placeholder and the
 * optional callback.
 */
fun AppCompatImageView.loadImageUrl(
    url: String,
    placeholderResourceId: Int,
    shouldCrossFade: Boolean = false,
    listener: ((DataFetchResult?) -> Unit)?
) {
    Glide.with(this)
        .load(url)
        .listener(
            GlideImageListener(
                imageView = this,
                placeholderResourceId = placeholderResourceId,
                optionalCallback = listener
            )
        )
        .let { builder ->
            if (shouldCrossFade) {
                // The signature becomes part of Glide's cache key, so the current time gives this
                // load a key unlike any earlier one and the image is fetched again instead of
                // reused from cache.
                builder.signature(
                    ObjectKey(
                        System.currentTimeMillis()
                    )
                )
            } else {
                builder
            }
        }
        .into(this)
}

/**
 * Same as loadImageUrl but with a ThumbnailRequest as the model, so Glide needs a loader
 * registered for that type, and there is no cache-busting option.
 */
fun AppCompatImageView.loadImageItem(
    item: ThumbnailRequest,
    placeholderResourceId: Int,
    listener: ((DataFetchResult?) -> Unit)?
) {
    Glide.with(this)
        .load(item)
        .listener(
            GlideImageListener(
                imageView = this,
                placeholderResourceId = placeholderResourceId,
                optionalCallback = listener
            )
        )
        .into(this)
}

fun AppCompatImageView.loadActivityImage(
    item: DetailedItem,
    placeholderResourceId: Int,
    listener: ((DataFetchResult?) -> Unit)?
) {
    // Height and width are the view's current size, which is 0 for both until the view has been
    // laid out. The label of the item's type names the activity, and the id is sent as a string.
    loadImageItem(
        item = ThumbnailRequest(
            activity = item.type.label,
            id = item.id.toString(),
            height = height,
            width = width,
            byCrop = false,
            initialDate = null,
            isMultiPart = true
        ),
        placeholderResourceId = placeholderResourceId,
        listener = listener
    )
}

/**
 * Joins the lists in argument order into one new list; with no arguments, or only empty lists, the
 * result is empty.
 */
fun <T> concatLists(vararg list: List<T>): List<T> {
    return sequence {
        list.forEach { part ->
            yieldAll(part)
        }
    }.toList()
}

fun Fragment.createNewEventGuidanceDialog(
    dialogDescriptionText: String,
    positiveButtonListener: () -> Unit
) : AlertDialog {
    // The view is inflated with no parent, so the dialog itself sets its layout params when it
    // shows the view.
    val customView = requireActivity().layoutInflater.inflate(R.layout.view_dialog_new_event_guidance,
        null, false)

    // Create and return custom dialog.
    return createDialogBuilder(this).apply {
        setView(customView)
    }.create().also {
        // Both views are looked up with !!, so a layout without textViewDescription or buttonGotIt
        // throws here. The button's listener is set in also because it needs the dialog that
        // create has just built.
        customView
            .findViewById<AppCompatTextView>(R.id.textViewDescription)!!
            .text = dialogDescriptionText

        customView
            .findViewById<View>(R.id.buttonGotIt)!!
            .setOnClickListener(LogoutDialogClickListener(positiveButtonListener,it))
    }
}

/**
 * A location config with camera mode NONE and COMPASS rendering, which draws the bearing icon
 * tinted with the primary colour.
 */
fun createCompassLocationConfig(apiModuleHolder: ApiModuleHolder) =
    LocationConfiguration(
        cameraMode = CameraMode.NONE,
        renderMode = RenderMode.COMPASS,
        style = LocationIndicatorStyle(
            bearingDrawableRes = R.drawable.ic_location_bearing,
            foregroundTintColorRes = R.color.primary
        )
    )

/**
 * Returns an empty string when there is no start date.
 */
fun DetailedItem.relativeDateText(context: Context) : String =
    startDate?.let { startDate ->
        val now = OffsetDateTime.now()
        // Anything that starts before midnight today (in the current offset) counts as past. A
        // start at 09:00 today is after midnight, so it gets relative text, even when that time
        // has already gone by.
        if (startDate.isBefore(now.truncateDateTimeToDay()))
            // Start dates from yesterday or earlier.
            context.getString(R.string.past)
        else
            DateUtils.getRelativeTimeSpanString(
                TimeUnit.SECONDS.toMillis(startDate.toEpochSecond())
            ).toString()
    } ?: ""

fun AlertDialog.Builder.withTitleSubtitle(title: String?, subtitle: String?): AlertDialog.Builder =
    apply {
        // The DialogToolbar replaces the builder's standard title, so the dialog shows both title
        // and subtitle.
        setCustomTitle(
            DialogToolbar(context).apply {
                setTitle(title)
                setSubtitle(subtitle)
            }
        )
    }

/**
 * Asks for updates only when permissionEnsurer reports it is available; otherwise it does nothing
 * and gives no signal back.
 */
fun LocationClient.requestLocationUpdates(
    permissionEnsurer: PlaceDataSource,
    locationConfiguration: LocationConfiguration
) {
    if (permissionEnsurer.isAvailable()) {
        // The named arguments pick the private three-argument overload at the end of this file,
        // with no callback and the main looper.
        requestLocationUpdates(
            configuration = locationConfiguration,
            locationListenerCallback = null,
            looper = Looper.getMainLooper()
        )
    }
}

/**
 * Elvis binds tighter than &&, so this reads (not bookmarked, or null) and (not owned, or null).
 * For example, bookmarked = false and a null metadata gives true, while bookmarked = null and
 * owned = true gives false.
 */
fun RouteMetadataEntity.isLocationUnavailable() =
    bookmarked?.not() ?: true && metadata?.origin?.owned?.not() ?: true

/**
 * A Left is rebuilt as a new Left so its type matches Either<L, T>. A Right's value goes to the
 * suspending block, whose Either is returned as is.
 */
suspend fun <T, R, L> Either<L, R>.flatMapRight(block: suspend (R) -> Either<L, T>): Either<L, T> {
    return when (this) {
        is Either.Left -> Either.Left(left)
        is Either.Right -> block(right)
        else -> throw IllegalStateException("Either is only Left or Right")
    }
}

/**
 * Zero and negative durations both become null, so callers can treat "no limit" and "invalid" the
 * same way.
 */
fun DurationFilterOption.positiveLongOrNull(): Long? =
    this.durationMinutes
        .takeIf { durationMinutes -> durationMinutes > 0 }

fun OkHttpClient.Builder.configureTimeouts(
    context: Context,
    loggingInterceptor: HttpLoggingInterceptor
) {
    // The same one-minute limit applies to reading, writing and connecting.
    readTimeout(1, TimeUnit.MINUTES)
    writeTimeout(1, TimeUnit.MINUTES)
    connectTimeout(1, TimeUnit.MINUTES)
}

/**
 * Builds a circle of the given radius in metres around this point and returns only that circle's
 * bounding box, not the polygon itself.
 */
fun MapCoordinates.circleAreaPolygon(circleRadius: Double): Bounds2 {

    //points each around the circle
    val numPoints = 180

    fun getCircleCoords(radius: Double): List<MapCoordinates> {
        // Treats the earth as a sphere with the equatorial radius.
        val R = 6378137.0 // earth's radius in meters
        // The radius as an angle at the earth's centre. For example, 1000 m / 6378137 m is about
        // 0.000157 rad, about 0.009 degrees of latitude.
        val d = radius / R // angular distance
        val lat1 = Math.PI * latitude / 180 //passed in latitude to radians
        val lon1 = Math.PI * longitude / 180 //passed in longitude to radians
        // 0..numPoints is inclusive, so this gives 181 bearings from 0 to 360 degrees, and the
        // first and last point are the same.
        return (0..numPoints)
            .map { 2 * it * Math.PI / 180 } // Bearing in radians, every 2 degrees.
            .map { brng ->
                val lat2 =
                    asin(sin(lat1) * cos(d) + cos(lat1) * sin(d) * cos(brng))
                // This is the great-circle destination formula. The east-west offset grows as
                // latitude rises: at latitude 51, 1000 m spans about 0.009 / cos 51°, which is
                // about 0.014 degrees of longitude.
                val lon2 =
                    lon1 + atan2(
                        sin(brng) * sin(d) * cos(lat1),
                        cos(d) - sin(lat1) * sin(lat2)
                    )
                MapCoordinates(lat2 * 180 / Math.PI, lon2 * 180 / Math.PI)
            }
    }

    val mapCoordinates = getCircleCoords(circleRadius)
    return if (mapCoordinates.isNotEmpty()) {
        // The starting values are the opposite ends of each range, so the first point replaces all
        // four values.
        var maxLat: Double = -90.0
        var minLat: Double = 90.0
        var maxLng: Double = -Double.MAX_VALUE
        var minLng: Double = Double.MAX_VALUE

        //calculate bounding box of basePoly
        for (mapCoordinate in mapCoordinates) {
            maxLat = max(maxLat, mapCoordinate.latitude)
            minLat = min(minLat, mapCoordinate.latitude)
            maxLng = max(maxLng, mapCoordinate.longitude)
            minLng = min(minLng, mapCoordinate.longitude)
        }
        // Bounds2 takes its arguments in the order max latitude, min latitude, max longitude, min
        // longitude.
        Bounds2(maxLat, minLat, maxLng, minLng)
    } else {
        throw IllegalArgumentException("LocationArea can't be empty")
    }
}

/**
 * Copies the item's location into map coordinates, latitude first.
 */
fun DetailedItem.toLatLng(): MapCoordinates {
    return MapCoordinates(location.latitude, location.longitude)
}

/**
 * Starts the shimmer at once. Whichever way the image comes, the shimmer stops when the load's
 * callback runs, or at once when there is no URL.
 */
fun AppCompatImageView.showPlaceholder(
    context: Context,
    item: DetailedItem,
    shimmerLayout: ShimmerLayout
) {
    shimmerLayout.startShimmerAnimation()

    background = ContextCompat.getDrawable(context, R.drawable.shimmer_rounded_placeholder)

    // Routes have no image URL to use here, so their picture is requested as a thumbnail of the
    // item.
    if (item.type == ActivityKind.ROUTE) {
        loadActivityImage(
            item = item,
            placeholderResourceId = R.drawable.photo_placeholder,
            listener = { shimmerLayout.stopShimmerAnimation() }
        )
    } else {
        val url: String? = item.imageUrl
        if (url == null) {
            shimmerLayout.stopShimmerAnimation()
            setImageResource(item.placeholderResId)
        } else {
            loadImageUrl(
                url = url,
                placeholderResourceId = item.placeholderResId,
                listener = { shimmerLayout.stopShimmerAnimation() }
            )
        }
    }
}

/**
 * Note the field mapping: the original URL becomes thumbnail and the resized URL becomes mediaUrl.
 */
fun List<MediaReadModel>.toMediaModels(): List<Media> {
    return map { media ->
        Media(
            id = media.id,
            mediaType = media.type,
            thumbnail = media.urlOriginal,
            mediaUrl = media.urlResized
        )
    }
}

@JvmOverloads
fun OffsetDateTime.copyDateTime(
    year: Int = this.year,
    month: Int = this.monthValue,
    day: Int = this.dayOfMonth,
    hour: Int = this.hour,
    minute: Int = this.minute,
    second: Int = this.second,
    nano: Int = this.nano,
    zoneOffset: ZoneOffset = this.offset
): OffsetDateTime = OffsetDateTime.of(
    LocalDateTime.of(
        LocalDate.of(year, month, day),
        LocalTime.of(hour, minute, second, nano)
    ),
    zoneOffset
)

/**
 * Newlines become <br/> before the text is parsed as HTML, because HTML treats a bare newline as
 * white space: "a\nb" shows as two lines, not "a b". Each URLSpan the parser makes is then
 * replaced by a LinkSpan over the same range, which gets the underline flag and the click
 * callback.
 */
fun String.linkifyText(
    shouldUnderline: Boolean,
    onLinkClicked: ((String) -> Unit)?
): Spannable = Pattern
        .compile("\n")
        .matcher(this)
        .replaceAll("<br/>")
        .let { text -> HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable }
        .let { html ->
            html.getSpans(0, html.length, URLSpan::class.java).forEach { span ->
                val start: Int = html.getSpanStart(span)
                // The range is read before the span is removed, because a removed span no longer
                // has a start or end.
                val end: Int = html.getSpanEnd(span)
                html.removeSpan(span)

                // Flags 0 leave the span's behaviour at its edges to the Spannable's default.
                html.setSpan(
                    LinkSpan(shouldUnderline, onLinkClicked, span.url),
                    start,
                    end,
                    0
                )
            }
            html
        }

/**
 * Makes a vertical divider decoration that uses the divider_search_results drawable.
 */
fun Context.createDivider(): RecyclerView.ItemDecoration {
    val dividerDecoration = DividerItemDecoration(
        this,
        DividerItemDecoration.VERTICAL
    )
    val dividerDrawable: Drawable? = ContextCompat.getDrawable(
        this,
        R.drawable.divider_search_results
    )
    // When the drawable can't be loaded, the decoration keeps the divider it started with.
    if (null != dividerDrawable) {
        dividerDecoration.setDrawable(dividerDrawable)
    }
    return dividerDecoration
}

/**
 * Stops any load in progress for this view and clears what Glide has put into it.
 */
fun AppCompatImageView.cancelImageLoad() {
    Glide.with(this).clear(this)
}

/**
 * The readable name falls back from address name to district to county, and only then to the given
 * default. Coordinate element 1 is passed as LocationResponse's first argument and element 0 as
 * its second.
 */
fun TemporaryHomeLocation.toUserLocation(defaultReadableName: String) = UserLocation(
    readableName = this.address?.name ?: this.address?.district ?: this.address?.county ?: defaultReadableName,
    locationResponse = LocationResponse(this.location.coordinates.get(1), this.location.coordinates.get(0))
)

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> =
    Transformations.distinctUntilChanged(this)

fun Context.getDrawableCompat(@DrawableRes drawableId: Int): Drawable? = ContextCompat.getDrawable(this, drawableId)

fun String.Companion.defaultEmptyText() = ""

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/**
 * Moves to midnight at the start of the next day and steps back one second, so 10:15 becomes
 * 23:59:59 on the same day in the same offset, with a zero fraction of a second.
 */
fun OffsetDateTime.endOfDay(): OffsetDateTime =
    this.plusDays(1).truncatedTo(ChronoUnit.DAYS).minusSeconds(1)

fun HomeAdapterListener.onSectionSelected(section: HomeSection) {}

fun DateComparator.formatDate(date: OffsetDateTime, displayWeekName: Boolean = true) : String =
    this.formatFullDate(date, displayWeekName)

fun Context.dimenToPx(@DimenRes resourceId: Int): Int =
    this.resources.getDimension(resourceId).toInt()

/**
 * A file URI gives its last path segment. A content URI gives the first row's display name from
 * the resolver, and null when the query returns no cursor or no rows. Any other scheme gives null.
 */
fun Uri.getFileName(contentResolver: ContentResolver): String? {
    // use closes the cursor even when reading it throws.
    return when (scheme) {
        "file" -> pathSegments.lastOrNull()
        "content" -> contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
        else -> null
    }
}

/**
 * Duplicate facility types count once. Their order comes from ItemOrderComparator, not from the
 * list, and the result holds their icon resources in that order.
 */
fun List<FacilityType>.toIntArray() = this.distinct().sortedWith(ItemOrderComparator.INSTANCE)
    .map { facility -> facility.iconRes }.toIntArray()

/**
 * The Right's value, or null for any Left, so it can't tell a Left from a Right that holds null.
 */
fun <L, R> Either<L, R>.getRightOrNull() = if (this is Either.Right) right else null

fun View.hideKeyboard() {
    // Uses the application context to get the input method manager. Before the view is attached
    // its window token is null.
    val imm = context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun ViewGroup.inflateLayout(@LayoutRes id: Int): View {
    return LayoutInflater.from(context).inflate(id, this, false)
}

/**
 * True when some installed activity can handle this intent.
 */
fun Intent.canResolveActivity(context: Context) = this.resolveActivity(context.packageManager) != null

fun AnalyticsTracker.sendMessage(event: AnalyticsEvent, bundle: Bundle? = null) {
    trackEvent(event, bundle)
}

fun Context.toggleKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Shows the keyboard when it is hidden, and hides it only if it was shown implicitly.
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun HomeAdapterListener.onSectionClicked(clickedItem: HomeSection) {}

/**
 * Set click listener on a view
 * @param listener Action triggered by click
 */
fun View.setClickListener(listener: (View) -> Unit) {
    // The listener is wrapped in ScaleCheckClickListener, which receives every click in place of
    // the listener itself.
    val animationListener = ScaleCheckClickListener(listener)
    this.setOnClickListener(
        animationListener
    )
}

/**
 * Builds the menu anchored to this view with the default settings from the private factory below,
 * and shows it at once.
 */
fun View.showPopupMenu(list: List<@JvmWildcard PopupMenuModel>) {
    val dropDownMenu = DropDownMenu(context, this, menuData = list)
    dropDownMenu.show()
}

/**
 * Shows a long toast and returns it.
 */
fun Context.showToast(message: String): Toast {
    return Toast.makeText(
        this,
        message,
        Toast.LENGTH_LONG
    ).also {
        it.show()
    }
}

fun Context.showShortToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Animates both axes to the same scale over the system's short animation time.
 */
fun View.scaleView(finalScale: Float) {
    animate().apply {
        scaleY(finalScale)
        scaleX(finalScale)
        duration = resources.getInteger(
            android.R.integer.config_shortAnimTime
        ).toLong()
    }.start()
}

/**
 * Drops the time, leaving midnight at the start of the same date.
 */
fun LocalDateTime.truncateToDays(): LocalDateTime =
    this.truncatedTo(ChronoUnit.DAYS)

/**
 * Drops the time but keeps the offset.
 */
fun OffsetDateTime.truncateDateTimeToDay(): OffsetDateTime =
    this.truncatedTo(ChronoUnit.DAYS)

fun HomeAdapterListener.onItemClicked(clickedItem: MiraTroDetail) {}

/**
 * Takes the id and like counts from the like, and the author and image URL from the media.
 */
fun Like.toMediaItem(media: MediaReadModel) = ActivityPhoto(
    id = mediaId,
    userId = media.creatorUserId,
    imageUrl = media.urlOriginal,
    likes = likeCounter,
    userLikes = likedByMe
)

/**
 * For each media in order, every like whose mediaId matches adds one photo. Media with no like are
 * left out, and two likes with the same mediaId give two photos. For example, media [A, B] with
 * likes [B] give one photo, for B.
 */
fun LikeList.toMediaItems(mediaList: List<MediaReadModel>): List<ActivityPhoto> {
    return mediaList.fold(mutableListOf()) { mediaItems, media ->
        this.forEach { like ->
            if (like.mediaId == media.id) {
                mediaItems += like.toMediaItem(media)
            }
        }

        mediaItems
    }
}

/**
 * Goes by the section's declaration position, not its name: 1 is routes, 2 places, 3 events, and 0
 * or anything above 3 is all activities. Changing the order of HomeSection's constants changes
 * this mapping.
 */
fun HomeSection.toActivityFilter(): ActivityFilter =
    when (ordinal) {
        1 -> ActivityFilter.AllRoutes.INSTANCE
        2 -> ActivityFilter.AllPlaces.INSTANCE
        3 -> ActivityFilter.AllEvents.INSTANCE
        else -> ActivityFilter.AllActivities.INSTANCE
    }

/**
 * Stores the coordinates as [latitude, longitude] in a Point location.
 */
fun LocationResponse.toLocationModel() = Location2(
    coordinates = listOf(this.latitude, this.longitude)
)

/**
 * Returns the receiver, or throws a NullPointerException with [requiredText] as its message when it is null.
 */
fun <T: Any> T?.requireNotNull(requiredText: Any?) : T = this ?: throw NullPointerException(requiredText.toString())

fun LocationResponse.toCoordinate() = MapCoordinates(
    this.latitude, this.longitude
)

/**
 * When nothing has focus, a new, unattached View stands in. Its window token is null.
 */
fun Activity.hideKeyboardForActivity() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

/**
 * Index 0 is not used; the top header shortcut gets -1. Any other subtype throws.
 */
fun StaticMediaSection.getIconIndex() =
    when (this) {
        is StaticMediaSection.ExploreTopHeaderShortcut -> -1
        is StaticMediaSection.PlacesShortcut -> 1
        is StaticMediaSection.EventsShortcut -> 2
        is StaticMediaSection.RoutesShortcut -> 3
        is StaticMediaSection.IdeasShortcut -> 4
        is StaticMediaSection.InspireShortcut -> 5
        is StaticMediaSection.AllNearbyShortcut -> 6
        else -> throw IllegalArgumentException("Unknown section $this")
    }

fun Context.getColorInt(@ColorRes id: Int) : Int = ContextCompat.getColor(this, id)

fun Context.getColorStateList(@ColorRes id: Int) = ContextCompat.getColorStateList(this, id)

/**
 * Each shortcut has a fixed placeholder drawable. Any subtype not listed throws.
 */
fun StaticMediaSection.getPlaceholderDrawable(): Int =
    when (this) {
        is StaticMediaSection.InspireShortcut ->
            R.drawable.see_more_placeholder_inspire
        is StaticMediaSection.AllNearbyShortcut ->
            R.drawable.see_more_placeholder_all_nearby
        is StaticMediaSection.EventsShortcut ->
            R.drawable.see_more_placeholder_events
        is StaticMediaSection.PlacesShortcut ->
            R.drawable.see_more_placeholder_places
        is StaticMediaSection.RoutesShortcut ->
            R.drawable.see_more_placeholder_routes
        is StaticMediaSection.IdeasShortcut ->
            R.drawable.see_more_placeholder_ideas
        is StaticMediaSection.ExploreTopHeaderShortcut ->
            R.drawable.go_cover2
        else -> throw IllegalArgumentException("Unknown section $this")
    }

/**
 * Converts with the display density and truncates. At density 2.625, 10 dp is 26.25 px and becomes
 * 26.
 */
fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

fun BaseFragment2.showWebLinkDialog(webLink: String): AlertDialog {
    return buildAlertDialog(
        this,
        OrganiserLinkDialog(
            this,
            webLink
        )
    )
}

/**
 * Converts the text to a string and strips leading and trailing white space.
 */
fun Editable?.trimmedText() = this.toString().trim()

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Hidden views use GONE, so they take no layout space, unlike setVisibleOrInvisible, which keeps
 * the space.
 */
fun View.setVisibleOrGone(isVisible: Boolean) {
    visibility = when (isVisible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Width in pixels of the default display, as reported through its display metrics.
 */
@Suppress("DEPRECATION")
fun WindowManager.screenWidth() =
    DisplayMetrics()
        .also { metrics -> defaultDisplay.getMetrics(metrics) }
        .widthPixels

// Names the Java and Kotlin callers use for the helpers above.

/** Shows or hides (GONE) a view that may be missing from the layout; a null view is left alone. */
fun View?.setVisible(isVisible: Boolean) {
    this?.setVisibleOrGone(isVisible)
}

/** The client defaults: one-minute timeouts, and the logging interceptor on every call. */
fun OkHttpClient.Builder.applyDefaults(
    context: Context,
    loggingInterceptor: HttpLoggingInterceptor
) {
    configureTimeouts(context, loggingInterceptor)
    addInterceptor(loggingInterceptor)
}

fun LocationResponse.toLocation(): Location2 = toLocationModel()

/** A Left's value, or null for a Right. */
fun <L, R> Either<L, R>.leftOrNull(): L? = if (this is Either.Left) left else null

/**
 * Sends the event with no bundle.
 */
fun sendMessage(analyticsTracker: AnalyticsTracker, event: AnalyticsEvent) =
    analyticsTracker.sendMessage(event)

fun DetailedItem.coordinatesOf(): MapCoordinates = toLatLng()

fun LocationResponse.toCoordinates(): MapCoordinates = toCoordinate()

fun MapCoordinates.circleArea(circleRadius: Double): Bounds2 = circleAreaPolygon(circleRadius)

/**
 * Turns on location through enableLocation with the given configuration, callback and looper.
 */
private fun LocationClient.requestLocationUpdates(
    configuration: LocationConfiguration,
    locationListenerCallback: LocationCallbacks?,
    looper: Looper
) = enableLocation(configuration, locationListenerCallback, looper)

// Kotlin cannot pass named arguments to Java constructors: these take the names the calls above
// use and give the Java constructor its arguments in order (with its defaults where it has them).

@Suppress("UNCHECKED_CAST")
private fun GlideImageListener(
    imageView: AppCompatImageView,
    placeholderResourceId: Int,
    optionalCallback: ((DataFetchResult?) -> Unit)?
): RequestListener<Drawable> =
    app.dialog.GlideImageListener(imageView, placeholderResourceId, optionalCallback) as RequestListener<Drawable>

/**
 * Passes the named values on in the order the Java constructor declares them.
 */
private fun ThumbnailRequest(
    activity: String,
    id: String,
    height: Int,
    width: Int,
    byCrop: Boolean,
    initialDate: Int?,
    isMultiPart: Boolean
) = app.thumbnail.api.ThumbnailRequest(activity, id, height, width, byCrop, initialDate, isMultiPart)

/**
 * Fills in the constructor's remaining arguments: 0L, 0.0 and the flag value defined below.
 */
private fun LocationConfiguration(
    cameraMode: CameraMode,
    renderMode: RenderMode,
    style: LocationIndicatorStyle
) = app.location.config.LocationConfiguration(cameraMode, renderMode, style, 0L, 0.0, LOCATION_CONFIG_DEFAULT_PRIORITY_AND_ZOOM)

/**
 * The bitwise or of 8 and 16, which is 24.
 */
private const val LOCATION_CONFIG_DEFAULT_PRIORITY_AND_ZOOM = 8 or 16

/**
 * Only the bearing drawable and the foreground tint are given. The other slots get null, and the
 * last two get true.
 */
private fun LocationIndicatorStyle(
    bearingDrawableRes: Int,
    foregroundTintColorRes: Int
) = app.location.config.LocationIndicatorStyle(
    null, null, bearingDrawableRes, null, foregroundTintColorRes, null, null, null, true, true
)

private fun Media(id: String, mediaType: String, thumbnail: String, mediaUrl: String?) =
    app.event.dto.Media(id, mediaType, thumbnail, mediaUrl)

/**
 * Adds false and true as the constructor's last two arguments.
 */
private fun UserLocation(readableName: String, locationResponse: LocationResponse?) =
    uk.co.norralio.getoutside.core.interactor.location.UserLocation(readableName, locationResponse, false, true)

/**
 * Uses 0 for the third, fifth and sixth arguments, and the flag value below as the last.
 */
private fun DropDownMenu(context: Context, anchor: View, menuData: List<PopupMenuModel>) =
    app.popup.DropDownMenu(context, anchor, 0, menuData, 0, 0, DROP_DOWN_DEFAULT_OFFSET_BACKGROUND_LAYOUT)

private const val DROP_DOWN_DEFAULT_OFFSET_BACKGROUND_LAYOUT = 0b100 or 0b10000 or 0b100000

/**
 * The coordinates are copied into a new ArrayList, so later changes to the caller's list don't
 * reach the DTO.
 */
private fun Location2(coordinates: List<Double>) =
    app.event.dto.Location2("Point", ArrayList(coordinates), LOCATION_TYPE_POINT)

private const val LOCATION_TYPE_POINT = 1

/**
 * Passes the named values on in the Java constructor's order.
 */
private fun ActivityPhoto(id: String, userId: String?, imageUrl: String, likes: Int, userLikes: Boolean) =
    app.activitydetail.ActivityPhoto(id, userId, imageUrl, likes, userLikes)
