package app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps the annotation visible through reflection.
 */
@d0.b.d
@e0.p
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
