package app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;
import kotlin.Metadata;

/**
 * Runtime retention keeps the annotation visible through reflection.
 */
@Qualifier
@Metadata
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
