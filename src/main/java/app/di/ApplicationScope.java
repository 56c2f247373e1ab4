/*
 * Runtime-retained javax.inject qualifier that distinguishes injected bindings sharing the same
 * type.
 */
package app.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;
import kotlin.Metadata;

@Qualifier
@Metadata
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
