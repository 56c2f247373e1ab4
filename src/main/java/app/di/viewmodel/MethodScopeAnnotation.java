package app.di.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.MapKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Map key of a view model binding: the view model's class. Kept at runtime and allowed on methods
 * only.
 */
@MapKey
@kotlin.annotation.Retention
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodScopeAnnotation {
    Class<? extends ViewModel> value();
}
