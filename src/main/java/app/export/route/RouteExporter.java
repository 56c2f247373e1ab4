/*
 * Contract for turning a route into GeoJSON output: as a new file, as a draft file for a given
 * draft state, or as a string. Each operation may throw RouteWriterException.
 */
package app.export.route;

import route.draft.DraftState;
import route.error.RouteWriterException;

import org.jetbrains.annotations.NotNull;

import java.io.File;

import uk.co.norralio.route.model.Route;

/**
 * Can create an output file from processing a route.
 */
public interface RouteExporter {
	@NotNull
	File createFile(@NotNull Route route) throws RouteWriterException;

	@NotNull
	File createDraftFile(@NotNull DraftState draftType, @NotNull Route route) throws RouteWriterException;

	@NotNull
	String toGeoJson(@NotNull Route route) throws RouteWriterException;
}
