package app.di.viewmodel;

import b0.f;

import e0.n0.e;
import e0.p;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker annotation, kept at runtime and allowed on methods only.
 */
@f
@e
@p
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodScopeAnnotation {
}
