/*
 * Holds the map screen's navigation arguments, read from a Bundle into a string-keyed map of two
 * optional values: activity filter parameters and a place with location. fromBundle stores both
 * keys every time, with null for any key the bundle lacks, and throws when a value type cannot
 * travel in a bundle. The typed getters, equals, hashCode and toString all read that same map. Two
 * instances therefore compare by the stored values and by which keys are present.
 */
package app.map;

import android.os.Bundle;
import android.os.Parcelable;
import app.util.text.StringUtils;
import java.io.Serializable;
import java.util.HashMap;
import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import uk.co.norralio.getoutside.features.map.ActivityFilterParams;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

public class MapFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull public static MapFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MapFragmentArgs mapFragmentArgs = new MapFragmentArgs();
        // The filter key is tested through StringUtils.bundleContainsKey, while the place key
        // below is tested with Bundle.containsKey directly.
        if (StringUtils.bundleContainsKey(MapFragmentArgs.class, bundle, Config.activityFilterParams)) {
            if (Parcelable.class.isAssignableFrom(ActivityFilterParams.class)
                || Serializable.class.isAssignableFrom(ActivityFilterParams.class)) {
                mapFragmentArgs.arguments.put(
                    Config.activityFilterParams,
                    (ActivityFilterParams) bundle.get(Config.activityFilterParams)
                );
            } else {
                throw new UnsupportedOperationException(
                    StringUtils.appendClassName(ActivityFilterParams.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum.")
                );
            }
        } else {
            // An absent key still gets a null entry, so every instance built by fromBundle holds
            // both keys.
            mapFragmentArgs.arguments.put(
                Config.activityFilterParams,
                (ActivityFilterParams) null
            );
        }

        if (bundle.containsKey(Config.miraTroWithLocation)) {
            if (Parcelable.class.isAssignableFrom(MiraTroWithLocation.class)
            || Serializable.class.isAssignableFrom(MiraTroWithLocation.class)) {
                mapFragmentArgs.arguments.put(
                    Config.miraTroWithLocation,
                    (MiraTroWithLocation) bundle.get(Config.miraTroWithLocation)
                );
            } else {
                throw new UnsupportedOperationException(StringUtils.appendClassName(MiraTroWithLocation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            mapFragmentArgs.arguments.put(
                Config.miraTroWithLocation,
                (MiraTroWithLocation) null
            );
        }

        return mapFragmentArgs;
    }

    @SuppressWarnings("unchecked")
    @Nullable public ActivityFilterParams getActivityFilterParams() {
        // Returns null both when the stored value is null and when the key was never put.
        return (ActivityFilterParams) this.arguments.get(Config.activityFilterParams);
    }

    @SuppressWarnings("unchecked")
    @Nullable public MiraTroWithLocation getMiraTroWithLocation() {
        return (MiraTroWithLocation) this.arguments.get(Config.miraTroWithLocation);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            // Requires exactly the same class, so an instance of a subclass never equals a
            // MapFragmentArgs.
            if (object != null && MapFragmentArgs.class == object.getClass()) {
                MapFragmentArgs mapFragmentArgs = (MapFragmentArgs) object;
                // Key presence is compared before values. An empty new MapFragmentArgs() therefore
                // differs from one built by fromBundle from an empty bundle, even though every
                // getter returns null on both.
                if (this.arguments.containsKey(Config.activityFilterParams) != mapFragmentArgs.arguments.containsKey(Config.activityFilterParams)) {
                    return false;
                }
                if (this.getActivityFilterParams() != null ? !this.getActivityFilterParams().equals(mapFragmentArgs.getActivityFilterParams()) : mapFragmentArgs.getActivityFilterParams() != null) {
                    return false;
                }
                if (this.arguments.containsKey(Config.miraTroWithLocation) != mapFragmentArgs.arguments.containsKey(Config.miraTroWithLocation)) {
                    return false;
                }
                return this.getMiraTroWithLocation() != null ? this.getMiraTroWithLocation().equals(mapFragmentArgs.getMiraTroWithLocation()) : mapFragmentArgs.getMiraTroWithLocation() == null;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (this.getActivityFilterParams() != null ? this.getActivityFilterParams().hashCode() : 0);
        result = 31 * result + (this.getMiraTroWithLocation() != null ? this.getMiraTroWithLocation().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringUtils.newBuilderWith("MapFragmentArgs{activityFilterParams=")
            .append(this.getActivityFilterParams())
            .append(", miraTroWithLocation=")
            .append(this.getMiraTroWithLocation()).append("}").toString();
    }
}
