package app.route.validation.impl;

import app.route.validation.result.ValidationResult;

import j0.d.a.f;

import uk.co.norralio.route.model.Route;

/**
 * Classifies a route into one of the ValidationResult outcomes.
 */
public interface RouteValidator {
	@f
	ValidationResult validate(@f Route route);
}
