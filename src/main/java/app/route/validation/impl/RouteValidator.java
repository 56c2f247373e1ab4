/*
 * Single-method contract that maps a non-null route to a ValidationResult outcome.
 */
package app.route.validation.impl;

import app.route.validation.result.ValidationResult;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.route.model.Route;

public interface RouteValidator {
	@NotNull
	ValidationResult validate(@NotNull Route route);
}
