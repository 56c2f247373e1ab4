/*
 * Lists four content kinds as constants with no fields or behavior.
 */
package app.data.type;

public enum ContentType {
    IMAGE,
    REVIEW,
    TEXT,
    WHOLE_OBJECT
}
