package app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retained at runtime so the annotation stays visible through reflection.
 */
@d0.b.d
@e0.p
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
