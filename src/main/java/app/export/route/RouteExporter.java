package app.export.route;

import route.draft.DraftState;
import route.error.RouteWriterException;

import j0.d.a.f;

import java.io.File;

import uk.co.norralio.route.model.Route;

/**
 * Can create an output file from processing a route.
 */
public interface RouteExporter {
	/**
	 * Each method serialises the whole route. createDraftFile picks its target by draft state.
	 */
	@f
	File createFile(@f Route route) throws RouteWriterException;

	@f
	File createDraftFile(@f DraftState draftType, @f Route route) throws RouteWriterException;

	@f
	String toGeoJson(@f Route route) throws RouteWriterException;
}
