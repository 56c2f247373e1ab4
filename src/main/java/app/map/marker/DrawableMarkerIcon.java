/*
 * A marker icon backed by an Android drawable resource id. Two instances are equal exactly when
 * their ids match, and the id itself serves as the hash code, so equal icons always hash alike.
 */
package app.map.marker;

import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DrawableMarkerIcon extends MarkerIcon {
    public final int drawableRes;

    public DrawableMarkerIcon(@DrawableRes int drawableRes) {
        super(null);
        this.drawableRes = drawableRes;
    }

    @Override
    public int hashCode() {
        return this.drawableRes;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DrawableMarkerIcon(drawableRes=");
        sb.append(this.drawableRes);
        sb.append(")");
        return sb.toString();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof DrawableMarkerIcon) && this.drawableRes == ((DrawableMarkerIcon) obj).drawableRes;
        }
        return true;
    }
}
