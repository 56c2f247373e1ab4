/*
 * Session storage contract with one operation, clear; TokenRepository implements it.
 */
package app.login;

public interface SessionStore {

    void clear();
}
