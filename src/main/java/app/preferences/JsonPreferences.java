package app.preferences;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import e0.w0.v.j;

import j0.d.a.f;

/**
 * Holds shared preferences together with the Gson instance used with them.
 */
public final class JsonPreferences {
	public final SharedPreferences sharedPreferences;
	public final Gson gson;


	/**
	 * Rejects null arguments. Both objects are stored as given and shared with the caller.
	 */
	public JsonPreferences(@f SharedPreferences sharedPreferences, @f Gson gson) {
		j.e(sharedPreferences, "sharedPreferences");
		j.e(gson, "gson");
		this.sharedPreferences = sharedPreferences;
		this.gson = gson;
	}
}
