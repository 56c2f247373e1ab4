/*
 * Converts route data between the model classes and the database entity classes, in both
 * directions. toRouteEntity and toRouteEntityFromMetadata build a RouteMetadataEntity by calling
 * toCharacteristicsEntity, toMetadataEntity and toBoundsEntity, while toRouteMetadata reverses the
 * whole tree in one method. Enums are stored by their names and looked up again through their
 * companions; surface and path lists are stored as JSON text through the shared gson instance.
 * Missing values become fixed defaults on the way back (-1 timestamps, 0.0 numbers and
 * coordinates, false for bookmarked), so a round trip does not always restore nulls.
 */
package app.route.cache.mapping;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import route.remote.RouteGson;

import app.route.cache.entity.BoundsEntity;
import app.route.cache.entity.CharacteristicsEntity;
import app.route.cache.entity.EndPointEntity;
import app.route.cache.entity.MetadataEntity;
import app.route.cache.entity.OriginEntity;
import app.route.cache.entity.ProviderEntity;
import app.route.cache.entity.RatingEntity;
import app.route.cache.entity.RouteMetadataEntity;
import app.route.cache.entity.SourceApplicationEntity;
import app.route.cache.entity.StartPointEntity;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.map.Bounds;
import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.route.model.route.characteristics.Activity;
import uk.co.norralio.route.model.route.characteristics.Characteristics;
import uk.co.norralio.route.model.route.characteristics.Difficulty;
import uk.co.norralio.route.model.route.characteristics.FitnessRating;
import uk.co.norralio.route.model.route.characteristics.Surface;
import uk.co.norralio.route.model.route.characteristics.Visibility;
import uk.co.norralio.route.model.route.metadata.Metadata;
import uk.co.norralio.route.model.route.metadata.Origin;
import uk.co.norralio.route.model.route.metadata.Platform;
import uk.co.norralio.route.model.route.metadata.Provider;
import uk.co.norralio.route.model.route.metadata.Rating;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;
import uk.co.norralio.route.model.route.metadata.SourceApplication;
import uk.co.norralio.route.model.route.segment.path.PathModel;

/**
 * A mapper for creating DAO entities from Route models and vice versa
 */
public final class RouteEntityMapper {

    /**
     * All mapping methods are static; INSTANCE is a singleton handle that holds no state.
     */
    public static final RouteEntityMapper INSTANCE = new RouteEntityMapper();

    /**
     * Shared with RouteGson, so the JSON written for surface types and paths uses the same
     * configuration as the reader in toRouteMetadata.
     */
    public static final Gson gson;

    static {
        RouteGson routeGson = RouteGson.INSTANCE;
        gson = RouteGson.gson;
    }

    /**
     * Flattens Characteristics into a CharacteristicsEntity: activity, difficulty and fitness
     * become enum names or null, and the surface and path lists become JSON arrays. Both lists
     * must be non-null, since isEmpty is called on them.
     */
    public static final CharacteristicsEntity toCharacteristicsEntity(Characteristics characteristics) {
        String activity = null;
        String difficulty = null;
        Activity activityType;
        FitnessRating fitness;
        CharacteristicsEntity CharacteristicsEntity;
        String surfaceTypes = null;
        String paths = null;
        Difficulty difficultyType;


        activityType = characteristics.getActivity();
        if (activityType != null) {
            activity = activityType.name();
        }
        difficultyType = characteristics.getDifficulty();
        if (difficultyType != null) {
            difficulty = difficultyType.name();
        }

        fitness = characteristics.getFitness();


        // An empty list is stored as null rather than "[]"; toRouteMetadata turns null back into
        // an empty list, so emptiness survives the round trip.
        List<Surface> surfacesList = characteristics.getSurfaceTypes();
        if (!surfacesList.isEmpty()) {
            surfaceTypes = gson.toJson(surfacesList);
        } else {
            surfaceTypes = null;
        }

        List<PathModel> pathsList = characteristics.getPaths();
        if (!pathsList.isEmpty()) {
            paths = gson.toJson(pathsList);
        } else {
            paths = null;
        }
        // Argument order is distance, ascent, activity, difficulty, fitness, surfaces, paths,
        // looped; toRouteMetadata passes the entity fields back in the same order to the
        // Characteristics constructor.
        CharacteristicsEntity = new CharacteristicsEntity(characteristics.getDistance(),
                characteristics.getElevationAscent(), activity, difficulty, fitness != null ? fitness.name() : null,
                surfaceTypes, paths, characteristics.getLooped());


        return CharacteristicsEntity;
    }

    /**
     * Copies Metadata into a MetadataEntity, replacing null timestamps with -1 and turning
     * visibility and platform into enum names. Origin is required, as its fields are read without
     * a null check, whereas rating, provider and source application may be null and stay null.
     */
    public static final MetadataEntity toMetadataEntity(Metadata metadata) {
        String name = metadata.getName();
        String description = metadata.getDescription();
        long missingTimestamp = -1;
        Long createdAt = metadata.getCreatedAt();
        // A null createdAt is stored as -1, not null, and toRouteMetadata hands -1 back to the
        // model as a real value.
        long createdAtValue = createdAt != null ? createdAt.longValue() : -1;
        Long lastModifiedAt = metadata.getLastModifiedAt();
        long lastModifiedAtValue = lastModifiedAt != null ? lastModifiedAt.longValue() : missingTimestamp;
        String lastModifiedBy = metadata.getLastModifiedBy();
        Rating rating = metadata.getRating();
        // Rating keeps count and average unchanged; for example count 12 and average 4.5 become
        // RatingEntity(12, 4.5).
        RatingEntity ratingEntity = rating != null ? new RatingEntity(rating.getCount(), rating.getAverage()) : null;
        Visibility visibility = metadata.getVisibility();
        String visibilityName = visibility != null ? visibility.name() : null;
        Origin origin = metadata.getOrigin();
        String createdBy = origin.getCreatedBy();
        Provider provider = origin.getProvider();
        ProviderEntity providerEntity = provider != null ? new ProviderEntity(provider.getId(), provider.getName(), provider.getLegacyPremiumProvider(), provider.getLegacyId()) : null;
        SourceApplication sourceApplication = origin.getSourceApplication();
        // The platform is stored by name, or null if absent; the other five fields are copied as
        // they are.
        SourceApplicationEntity sourceApplicationEntity = sourceApplication != null ? new SourceApplicationEntity(sourceApplication.getApplicationName(), sourceApplication.getAppVersion(), sourceApplication.getPlatform() != null ? sourceApplication.getPlatform().name() : null, sourceApplication.getOsVersion(), sourceApplication.getDeviceModel(), sourceApplication.getSourceFeature()) : null;
        OriginEntity originEntity = new OriginEntity(createdBy, providerEntity, sourceApplicationEntity, origin.getOwned());
        Boolean premium = metadata.getPremium();
        return new MetadataEntity(name, description, createdAtValue, lastModifiedAtValue, lastModifiedBy, ratingEntity, visibilityName, originEntity, premium);
    }

    /**
     * Rebuilds the RouteMetadata model from a stored entity. Each nested entity is optional: a
     * missing characteristics or metadata entity yields the default constructors, missing bounds
     * stay null, and missing points and flags take fixed fallbacks.
     */
    @org.jetbrains.annotations.NotNull
    public static final RouteMetadata toRouteMetadata(@org.jetbrains.annotations.NotNull RouteMetadataEntity routeMetadataEntity) {
        Characteristics characteristics;
        Metadata metadata;
        Coordinates coordinates;
        Coordinates endCoordinates;
        Long id = routeMetadataEntity.id;
        String serverId = routeMetadataEntity.serverId;
        String legacyRouteId = routeMetadataEntity.legacyRouteId;
        CharacteristicsEntity characteristicsEntity = routeMetadataEntity.characteristics;
        if (characteristicsEntity != null) {
            Double distanceValue = characteristicsEntity.distance;
            double d = 0.0d;
            // Null distance or ascent become 0.0; d starts at 0.0 and is overwritten only when an
            // ascent is stored.
            double distance = distanceValue != null ? distanceValue.doubleValue() : 0.0d;
            Double elevationValue = characteristicsEntity.elevationAscent;
            if (elevationValue != null) {
                d = elevationValue.doubleValue();
            }
            double elevationAscent = d;
            Activity.Companion companion = Activity.Companion;
            String activityName = characteristicsEntity.activity;
            // Activity and fitness lookups always receive a string, an empty one when nothing was
            // stored; what they return for it is decided by the companions.
            if (activityName == null) {
                activityName = "";
            }
            Activity activity = companion.getActivityType(activityName);
            String difficultyName = characteristicsEntity.difficulty;
            // Difficulty differs: with no stored name the lookup is skipped and difficulty stays
            // null.
            Difficulty difficulty = difficultyName != null ? Difficulty.Companion.getDifficulty(difficultyName) : null;
            FitnessRating.Companion fitnessCompanion = FitnessRating.Companion;
            String fitnessName = characteristicsEntity.fitnessRating;
            if (fitnessName == null) {
                fitnessName = "";
            }
            FitnessRating fitness = fitnessCompanion.getFitnessRating(fitnessName);
            String surfaceTypesJson = characteristicsEntity.surfaceTypes;
            // A parameterized TypeToken makes gson build a List of Surface values rather than
            // generic maps; null JSON leaves the empty ArrayList, matching how
            // toCharacteristicsEntity stored an empty list.
            TypeToken<?> listTypeToken = TypeToken.getParameterized(List.class, Surface.class);
            Type listType = listTypeToken.getType();
            List<Surface> arrayList = new ArrayList<>();
            if (surfaceTypesJson != null) {
                Object fromJson = gson.fromJson(surfaceTypesJson, listType);
                arrayList = (List) fromJson;
            }

            String pathsJson = characteristicsEntity.paths;
            // Paths use the same scheme with PathModel as the element type.
            TypeToken<?> listTypePathToken = TypeToken.getParameterized(List.class, PathModel.class);
            Type listTypePathModel = listTypePathToken.getType();
            List<PathModel> paths = new ArrayList<>();
            if (pathsJson != null) {
                Object fromJson = gson.fromJson(pathsJson, listTypePathModel);
                paths = (List) fromJson;
            }
            characteristics = new Characteristics(distance, elevationAscent, activity, difficulty, fitness, arrayList, paths, characteristicsEntity.looped);
        } else {
            // With no stored characteristics, the model's default constructor supplies the values.
            characteristics = new Characteristics();
        }
        MetadataEntity metadataEntity = routeMetadataEntity.metadata;
        if (metadataEntity != null) {
            String name = metadataEntity.name;
            String description = metadataEntity.description;
            long missingTimestamp = -1;
            // Timestamps mirror toMetadataEntity: a null column becomes -1, so rows without a
            // value and rows written with -1 read the same.
            long createdAt = metadataEntity.createdAt != null? metadataEntity.createdAt.longValue() : -1;
            long lastModifiedAt = metadataEntity.lastModifiedAt != null? metadataEntity.lastModifiedAt.longValue() : missingTimestamp;
            String lastModifiedBy = metadataEntity.lastModifiedBy;
            RatingEntity ratingEntity = metadataEntity.rating;
            // A stored rating with null count or average yields 0 for that part; for example count
            // null and average 3.5 give Rating(0, 3.5).
            Rating rating = ratingEntity != null
                    ? new Rating((int) (ratingEntity.count != null? ratingEntity.count.intValue() : 0),
                    (double) (ratingEntity.average != null? ratingEntity.average.doubleValue() : 0)) : null;
            // A null visibility is looked up as the empty string instead of being passed as null.
            Visibility visibilityType = Visibility.Companion.getVisibilityType(
                    metadataEntity.visibility != null ? metadataEntity.visibility : "");
            OriginEntity originEntity = metadataEntity.origin;
            // When metadata is present its origin must be too, as createdBy is read without a
            // check.
            String createdBy = originEntity.createdBy;
            ProviderEntity providerEntity = originEntity.provider;
            Provider provider = providerEntity != null
                    ? new Provider(providerEntity.providerId, providerEntity.providerName, providerEntity.legacyPremiumProvider, providerEntity.osMapsLegacyId) : null;
            SourceApplicationEntity sourceApplicationEntity = originEntity.sourceApplication;
            SourceApplication sourceApplication = sourceApplicationEntity != null
                    ? new SourceApplication(sourceApplicationEntity.applicationName, sourceApplicationEntity.appVersion,
                    Platform.Companion.getPlatform(sourceApplicationEntity.platform != null ? sourceApplicationEntity.platform : ""),
                    sourceApplicationEntity.osVersion, sourceApplicationEntity.deviceModel, sourceApplicationEntity.sourceFeature) : null;
            Origin origin = new Origin(createdBy, provider, sourceApplication, originEntity.owned);
            metadata = new Metadata(name, description, createdAt, lastModifiedAt, lastModifiedBy, rating, visibilityType, origin, metadataEntity.premium);
        } else {
            metadata = new Metadata();
        }

        // Bounds has no default: without a stored BoundsEntity the model gets null bounds.
        BoundsEntity boundsEntity = routeMetadataEntity.bounds;
        Bounds bounds1;
        if (boundsEntity != null) {
            bounds1 = new Bounds(boundsEntity.latitudeNorth, boundsEntity.longitudeEast, boundsEntity.latitudeSouth, boundsEntity.longitudeWest);
        } else {
            bounds1 = null;
        }

        // missing points or values fall back to 0.0
        StartPointEntity startPoint = routeMetadataEntity.startPoint;
        double startLatitude = startPoint != null && startPoint.startPointLatitude != null
                ? startPoint.startPointLatitude.doubleValue() : 0.0;
        StartPointEntity startPoint2 = routeMetadataEntity.startPoint;
        double startLongitude = startPoint2 != null && startPoint2.startPointLongitude != null
                ? startPoint2.startPointLongitude.doubleValue() : 0.0;
        // Start and end coordinates are always built, even from absent entities; a route saved
        // with no start point therefore reads back at (0.0, 0.0), not null.
        coordinates = new Coordinates(startLatitude, startLongitude);

        EndPointEntity endPoint = routeMetadataEntity.endPoint;
        double endLatitude = endPoint != null && endPoint.endPointLatitude != null
                ? endPoint.endPointLatitude.doubleValue() : 0.0;
        EndPointEntity endPoint2 = routeMetadataEntity.endPoint;
        double endLongitude = endPoint2 != null && endPoint2.endPointLongitude != null
                ? endPoint2.endPointLongitude.doubleValue() : 0.0;
        endCoordinates = new Coordinates(endLatitude, endLongitude);

        String offlineMapId = routeMetadataEntity.offlineMapId;
        Boolean bookmarked = routeMetadataEntity.bookmarked;
        boolean _bookmarked;
        // A null bookmarked flag reads as false.
        if (bookmarked!= null) {
            _bookmarked = bookmarked.booleanValue();
        } else {
            _bookmarked = false;
        }
        // The entity id goes first, then legacy id, then server id, the same order toRouteEntity
        // uses when storing them.
        return new RouteMetadata(id, legacyRouteId, serverId, 0, bounds1, characteristics,
                metadata, coordinates, endCoordinates, offlineMapId, _bookmarked);
    }

    /**
     * Keeps the north, east, south, west order that the Bounds constructor in toRouteMetadata
     * expects back.
     */
    public static final BoundsEntity toBoundsEntity(Bounds bounds) {
        return new BoundsEntity(bounds.getLatitudeNorth(), bounds.getLongitudeEast(), bounds.getLatitudeSouth(),
                bounds.getLongitudeWest());
    }

    /**
     * Builds a storable entity from a full Route by reusing the characteristics, metadata and
     * bounds mappers. Route may lack start or end coordinates; each missing side becomes a point
     * entity holding two nulls rather than a null entity.
     */
    @org.jetbrains.annotations.NotNull
    public static final RouteMetadataEntity toRouteEntity(@org.jetbrains.annotations.NotNull Route route) {
        Long id = route.getId();
        String legacyId = route.getLegacyRouteId();
        String serverId = route.getServerId();
        CharacteristicsEntity characteristicsEntity = toCharacteristicsEntity(route.getCharacteristics());
        MetadataEntity metadataEntity = toMetadataEntity(route.getMetadata());
        Bounds bounds = route.getBounds();
        BoundsEntity boundsEntity = bounds != null
                ? toBoundsEntity(bounds) : null;
        Coordinates startCoordinates = route.getStartCoordinates();
        // Latitude and longitude are each read under their own null check, so both are null
        // together when the coordinates are absent.
        Double startLatitude = startCoordinates != null ? Double.valueOf(startCoordinates.getLatitude()) : null;
        Coordinates startCoordinates1 = route.getStartCoordinates();
        StartPointEntity startPointEntity = new StartPointEntity
                (startLatitude, startCoordinates1 != null ? Double.valueOf(startCoordinates1.getLongitude()) : null);
        Coordinates endCoordinates = route.getEndCoordinates();
        Double endLatitude = endCoordinates != null ? Double.valueOf(endCoordinates.getLatitude()) : null;

        Coordinates endCoordinates1 = route.getEndCoordinates();

        Double endRoutePointAttribute = endCoordinates1 != null ? Double.valueOf(endCoordinates1.getLongitude()) : null;
        EndPointEntity endPointEntity = new EndPointEntity
                (endLatitude, endRoutePointAttribute);
        String offlineMapId = route.getOfflineMapId();
        // The bookmarked flag is passed on as a Boolean, null included; toRouteMetadata later
        // reads null as false.
        Boolean isBookmarked = route.isBookmarked();
        RouteMetadataEntity RouteMetadataEntity = new RouteMetadataEntity
                (id, legacyId, serverId, characteristicsEntity, metadataEntity,
                        boundsEntity, startPointEntity, endPointEntity, offlineMapId, isBookmarked);
        return RouteMetadataEntity;
    }

    /**
     * Same mapping as toRouteEntity but from RouteMetadata, whose local id becomes the entity id.
     * Start and end points are read directly, so RouteMetadata must supply both.
     */
    @org.jetbrains.annotations.NotNull
    public static final RouteMetadataEntity toRouteEntityFromMetadata(@org.jetbrains.annotations.NotNull RouteMetadata routeMetadata) {
        Long localId = routeMetadata.getLocalId();

        String legacyRouteId;
        legacyRouteId = routeMetadata.getLegacyRouteId();
        String serverId = routeMetadata.getServerId();
        CharacteristicsEntity characteristicsEntity = toCharacteristicsEntity(routeMetadata.getCharacteristics());
        MetadataEntity metadataEntity = toMetadataEntity(routeMetadata.getMetadata());
        Bounds bounds = routeMetadata.getBounds();
        BoundsEntity boundsEntity = bounds != null ? toBoundsEntity(bounds) : null;
        // Each component is copied as read, so metadata whose points came from toRouteMetadata's
        // 0.0 fallback is stored as 0.0, not null.
        Double startRoutePointLatitudeAttr = routeMetadata.getStartPoint().getLatitude();
        Double startRoutePointLongitudeAttr = routeMetadata.getStartPoint().getLongitude();
        StartPointEntity startPointEntity = new StartPointEntity(startRoutePointLatitudeAttr, startRoutePointLongitudeAttr);

        Double endRoutePointLatitudeAttr = routeMetadata.getEndPoint().getLatitude();
        Double endRoutePointLongitudeAttr = routeMetadata.getEndPoint().getLongitude();
        EndPointEntity endPointEntity = new EndPointEntity(endRoutePointLatitudeAttr, endRoutePointLongitudeAttr);
        String offlineMapId = routeMetadata.getOfflineMapId();

        Boolean bookmarked;
        bookmarked = routeMetadata.isBookmarked();
        RouteMetadataEntity RouteMetadataEntity = new RouteMetadataEntity(localId,
                legacyRouteId, serverId, characteristicsEntity, metadataEntity, boundsEntity, startPointEntity, endPointEntity, offlineMapId, bookmarked);

        return RouteMetadataEntity;
    }
}
