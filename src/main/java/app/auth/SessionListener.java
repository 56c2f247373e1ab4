/*
 * Single-method callback fired when the session changes; it passes no arguments.
 */
package app.auth;

public interface SessionListener {
    void onSessionChanged();
}
