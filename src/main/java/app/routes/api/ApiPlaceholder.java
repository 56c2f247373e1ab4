/*
 * Declares an empty final class that has no fields, methods or behaviour.
 */
package app.routes.api;

public final class ApiPlaceholder {
}
