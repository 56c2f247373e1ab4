/*
 * Records whether the permissions view has been seen, and lets callers mark it as seen.
 */
package app.permissions2;

public interface PermissionsViewStore {
	public abstract boolean hasSeenPermissionsView();

	public abstract void markPermissionsViewSeen();
}
