/*
 * Holds the Gson instance the DAO uses both ways: writes call gson.toJson on a LocationResponse,
 * and fromJson parses stored JSON into the Java class behind the LocationResponse KClass,
 * returning an Object the caller casts.
 */
package app.cache.searchlocation;

import com.google.gson.Gson;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

/**
 * Turns the JSON kept in the cache back into a {@link LocationResponse}.
 */
public final class LocationResponseConverter {
    @NotNull
    public final Gson gson = new Gson();
    @NotNull
    public final KClass<LocationResponse> type = Reflection.getOrCreateKotlinClass(LocationResponse.class);

    public final Object fromJson(String json) {
        return gson.fromJson(json, JvmClassMappingKt.getJavaClass(type));
    }
}
