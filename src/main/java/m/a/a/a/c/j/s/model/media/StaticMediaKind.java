/*
 * Two values a StaticMedia type field can hold, read by name from JSON.
 */
package m.a.a.a.c.j.s.model.media;

public enum StaticMediaKind {
    SHORTCUTS,
    HEADER
}
