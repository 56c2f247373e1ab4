/*
 * Both references are checked for null at construction and are final, so each instance keeps the
 * same store and Gson for its whole lifetime. It adds no reading or writing logic of its own.
 */
package app.preferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holds shared preferences together with the Gson instance used with them.
 */
public final class JsonPreferences {
	public final SharedPreferences sharedPreferences;
	public final Gson gson;


	public JsonPreferences(@NotNull SharedPreferences sharedPreferences, @NotNull Gson gson) {
		Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
		Intrinsics.checkNotNullParameter(gson, "gson");
		this.sharedPreferences = sharedPreferences;
		this.gson = gson;
	}
}
