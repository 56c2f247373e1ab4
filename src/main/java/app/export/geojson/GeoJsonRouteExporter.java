/*
 * Builds one GeoJSON FeatureCollection from a route and writes it either to a string or to a file
 * picked by the file store. writeGeoJson is the only path: the track writer converts each track
 * into features, and the waypoint writer converts the whole waypoint list. The combined features
 * are wrapped with the route's server id, bounds, characteristics and metadata, and Gson then
 * serialises the result. createFile and createDraftFile differ only in how the store picks the
 * target file. Both then go through writeToFile, which opens, writes and closes the file.
 */
package app.export.geojson;

import com.google.gson.Gson;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import app.cache.repository.RouteFileStore;
import app.export.route.ItemWriter;
import app.export.route.RouteExporter;
import app.route.importcheck.ImportResult;
import route.draft.DraftState;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.geojson.RouteGeoJson;
import uk.co.norralio.route.model.geojson.feature.FeatureType;
import uk.co.norralio.route.model.map.Bounds;
import uk.co.norralio.route.model.route.characteristics.Characteristics;
import uk.co.norralio.route.model.route.metadata.Metadata;
import uk.co.norralio.route.model.route.segment.track.TrackModel;
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel;
import kotlin.io.CloseableKt;

/**
 * Exports a [Route] to a GeoJSON document, written with Gson.
 */
public final class GeoJsonRouteExporter implements RouteExporter {
	/**
	 * Called once per track in writeGeoJson, and each call may yield any number of features.
	 */
	public final ItemWriter<TrackModel> trackWriter;
	public final ItemWriter<List<WayPointModel>> wayPointWriter;
	public final Gson gson;
	public final RouteFileStore fileRepository;

	/**
	 * Track features come first, in the order of route.getTracks(), followed by all waypoint
	 * features. Output is appended to the caller's Appendable, and this method does not close it.
	 */
	public final void writeGeoJson(Route route, Appendable appendable) {
		String serverId = route.getServerId();
		FeatureType type = FeatureType.FEATURE_COLLECTION;
		Bounds bounds = route.getBounds();
		Metadata metadata = route.getMetadata();
		Characteristics characteristics = route.getCharacteristics();
		ArrayList trackFeatures = new ArrayList<>();
		for (TrackModel track : route.getTracks()) {
			// addAll flattens the lists: a track giving three features adds three entries, and one
			// giving none adds nothing.
			CollectionsKt.addAll(trackFeatures, this.trackWriter.convert(track));
		}
		// plus builds a new list rather than changing trackFeatures. The waypoint writer is called
		// once with the full waypoint list, not once per waypoint.
		List features = CollectionsKt.plus(trackFeatures, this.wayPointWriter.convert(route.getWayPoints()));
		RouteGeoJson geoJson = new RouteGeoJson(serverId, type, bounds, characteristics, metadata, features);
		this.gson.toJson(geoJson, RouteGeoJson.class, appendable);
	}

	@Override
	@NotNull
	public File createDraftFile(@NotNull DraftState draftType, @NotNull Route route) {
		Intrinsics.checkNotNullParameter(draftType, "draftType");
		Intrinsics.checkNotNullParameter(route, "route");

		File draftFile;
		// The store derives the path from the route and the draft state; FileWriter truncates, so
		// any existing file at that path is overwritten.
		draftFile = fileRepository.getDraftFile(route, draftType);
		this.writeToFile(draftFile, route);
		return draftFile;
	}

	@Override
	@NotNull
	public File createFile(@NotNull Route route) {
		Intrinsics.checkNotNullParameter(route, "route");
		File file = this.fileRepository.getRouteFile(route, ImportResult.NotFound.INSTANCE);
		this.writeToFile(file, route);
		return file;
	}

	@Override
	@NotNull
	public String toGeoJson(@NotNull Route route) {
		Intrinsics.checkNotNullParameter(route, "route");
		// StringBuffer serves as the Appendable, so the whole document is held in memory before it
		// is returned.
		StringBuffer stringBuffer = new StringBuffer();
		this.writeGeoJson(route, stringBuffer);
		String json = stringBuffer.toString();
		Intrinsics.checkNotNullExpressionValue(json, "stringBuffer.toString()");
		return json;
	}

	public final File writeToFile(File file, Route route) {
		try {
			FileWriter writer = new FileWriter(file);
			// cause keeps a failure raised while writing, so that closeFinally can add any close
			// failure to it as suppressed instead of replacing it. This matches try-with-resources
			// behaviour.
			Throwable cause = null;
			try {
				this.writeGeoJson(route, writer);
			} catch (Throwable thrown) {
				cause = thrown;
				throw thrown;
			} finally {
				CloseableKt.closeFinally(writer, cause);
			}
			return file;
		} catch (Throwable thrown) {
			// Any failure, such as an IOException from opening or writing, reaches the caller
			// unchanged through sneakyThrow, even though this method declares no checked
			// exceptions.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions (such as IOException) without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked at runtime, so the original Throwable is thrown as it is. The
		// RuntimeException return type is never produced; it only lets callers write throw.
		throw (T) thrown;
	}

	public GeoJsonRouteExporter(@NotNull ItemWriter<? super TrackModel> trackWriter, @NotNull ItemWriter<? super List<WayPointModel>> wayPointWriter, @NotNull Gson gson, @NotNull RouteFileStore fileRepository) {
		Intrinsics.checkNotNullParameter(trackWriter, "trackWriter");
		Intrinsics.checkNotNullParameter(wayPointWriter, "wayPointWriter");
		Intrinsics.checkNotNullParameter(gson, "gson");
		Intrinsics.checkNotNullParameter(fileRepository, "fileRepository");
		// The casts narrow writers that accept a supertype to the exact field types. This holds
		// because such writers accept every TrackModel or waypoint list.
		this.trackWriter = (ItemWriter<TrackModel>) trackWriter;
		this.wayPointWriter = (ItemWriter<List<WayPointModel>>) wayPointWriter;
		this.gson = gson;
		this.fileRepository = fileRepository;
	}
}
