/*
 * Two actions, each tied to a fixed string in key. The companion has no members and is created
 * once as a static field.
 */
package app.keys;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Actions, each with its preference key.
 */
public enum KeyAction {
	CREATE("create_key"),
	UPDATE("update_key");

	@NotNull
	public final String key;
	@NotNull
	public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

	KeyAction(String key) {
		this.key = key;
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
}
