package app.di.viewmodel;

import dagger.MapKey;

import kotlin.Metadata;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation, kept at runtime and allowed on methods only.
 */
@MapKey
@kotlin.annotation.Retention
@Metadata
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodScopeAnnotation {
}
