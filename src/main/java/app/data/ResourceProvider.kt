package app.data

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.annotation.RawRes
import java.io.InputStream

/** The app's resources, for code that holds no Context. */
interface ResourceProvider {
    fun getString(@StringRes id: Int): String

    fun getString2(@StringRes id: Int): String

    fun getFormattedString(@StringRes id: Int, vararg args: Any?): String

    fun getQuantityFormattedString(@PluralsRes id: Int, quantity: Int, vararg args: Any?): String

    fun getInteger2(@IntegerRes id: Int): Int

    /** The resource id at [index] of the typed array [arrayId], or [defaultId] when it has none. */
    fun getArrayItemResourceId(@ArrayRes arrayId: Int, index: Int, @DrawableRes defaultId: Int): Int

    /** The string with its placeholders filled in; the form some callers use for getFormattedString. */
    fun getString(@StringRes id: Int, vararg args: Any?): String = getFormattedString(id, *args)

    /** The plain string; the short name some callers use. */
    fun string(@StringRes id: Int): String = getString(id)

    /** A raw resource (res/raw), opened for reading; the caller closes it. */
    fun openRawResource(@RawRes id: Int): InputStream
}
