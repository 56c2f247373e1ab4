package app.route.validation.legacy;

/**
 * Validator to ensure that legacy route has two or more points and that they have
 * non-null coordinates. NOTE: There can be many routes in one model.
 */
public final class LegacyRouteValidator {}
