/*
 * Enum of activity types, each carrying a numeric code and a drawable icon. Gson maps the server's
 * string codes onto the constants through @SerializedName, and an unknown code comes back as null
 * from Gson's enum handling.
 */
package app.privafen.model;

import androidx.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import uk.os.getoutside.R;

public enum ActivityType implements Serializable {
    /**
     * Each serialized name is the decimal text of the constant's code, for example "4" for code 4,
     * so a new constant needs both kept in step.
     */
    @SerializedName(ActivityType.SERVER_OFF_ROAD_CYCLING)
    OFF_ROAD_CYCLING(4, R.drawable.cycling),
    @SerializedName(ActivityType.SERVER_ON_ROAD_CYCLING)
    ON_ROAD_CYCLING(3, R.drawable.cycling),
    /**
     * OTHER reuses the walk icon, and both cycling types share one icon.
     */
    @SerializedName(ActivityType.SERVER_OTHER)
    OTHER(99, R.drawable.walk),
    @SerializedName(ActivityType.SERVER_RUNNING)
    RUNNING(2, R.drawable.run),
    @SerializedName(ActivityType.SERVER_WALKING)
    WALKING(1, R.drawable.walk);

    private static final String SERVER_OFF_ROAD_CYCLING = "4";
    private static final String SERVER_ON_ROAD_CYCLING = "3";
    private static final String SERVER_RUNNING = "2";
    private static final String SERVER_WALKING = "1";
    private static final String SERVER_OTHER = "99";

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Numeric form of the same value the serialized names carry as text.
     */
    public final int code;
    public final int iconResId;

    ActivityType(int code, @DrawableRes int iconResId) {
        this.code = code;
        this.iconResId = iconResId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
