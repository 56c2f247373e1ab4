package app.data

import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** The app's resources, for code that holds no Context. */
interface ResourceProvider {
    fun getString(@StringRes id: Int): String

    fun getString2(@StringRes id: Int): String

    fun getFormattedString(@StringRes id: Int, vararg args: Any?): String

    fun getQuantityFormattedString(@PluralsRes id: Int, quantity: Int, vararg args: Any?): String

    fun getInteger2(@IntegerRes id: Int): Int

    /** The resource id at [index] of the typed array [arrayId], or [defaultId] when it has none. */
    fun getArrayItemResourceId(@ArrayRes arrayId: Int, index: Int, @DrawableRes defaultId: Int): Int
}
