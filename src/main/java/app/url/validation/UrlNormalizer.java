package app.url.validation;

import j0.d.a.f;
import j0.d.a.g;

/**
 * The shown implementation returns null for input it cannot normalize, so callers must handle
 * null.
 */
public interface UrlNormalizer {
   @g
   String normalize(@f String url);
}
