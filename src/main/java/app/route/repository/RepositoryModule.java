/*
 * Builds and caches the route data layer in static fields. The core route repository is wired with
 * remote API clients, the local route database, file storage, GeoJSON and GPX import and export,
 * and bounds calculation, and a flow-based wrapper sits around it. provideFlowRepository and
 * provideBaseRepository both create, on first use, one FlowRouteRepositoryImpl around
 * createRepositoryImpl's result and share one field, so either call returns the same object. All
 * four methods synchronize on the receiver, and the nested calls re-enter that same monitor.
 */
package app.route.repository;

import android.content.Context;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExperimentalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

import app.routes.response.RetrofitResponseHandler;
import app.api.v0.RoutesApiV0;
import app.routes.api.ApiPlaceholder;
import app.api.v1.routes.RoutesApiV1;
import app.routes.api.RouteApi;
import app.routes.RouteMetadataApi;
import app.routes.RoutesService;
import route.remote.NewXmlPullParser;
import route.remote.NewXmlSerializer;
import route.remote.Requirements;
import route.remote.RouteGson;
import route.remote.XmlParserFactoryHolder;
import app.routes.config.FileConfiguration;
import app.routes.config.RoutesConfiguration;
import app.routes.config.RoutesLibrary;
import app.route.bounds.RouteBoundsCalculator;
import app.export.geojson.CoordinatesSerializer;
import app.export.geojson.GeoJsonRouteExporter;
import app.geojson.converters.TrackModelConverter;
import app.geojson.converters.WayPointModelConverter;
import app.gpx.GpxWriter;
import app.route.importcheck.RouteImportChecker;
import app.route.parse.geojson.CoordinatesParser;
import app.route.parse.geojson.GeoJsonRouteParser;
import app.geojson.feature.TrackFeatureConverter;
import app.geojson.feature.WayPointFeatureConverter;
import app.route.gpx.GpxParser;
import app.route.cache.RouteDatabaseProvider;
import app.routes.db.RouteStore;
import app.route.cache.repository.LocalRouteRepository;
import app.route.cache.repository.RouteMetadataRepository;
import app.cache.path.RawGpxPathProvider;
import app.cache.repository.file.FileRepository;
import app.cache.repository.file.FileSystemRepository;
import app.cache.repository.RouteFileStore;
import app.route.flow.FlowRouteRepositoryImpl;
import app.route.flow.RouteRepository;

@ExperimentalCoroutinesApi
public final class RepositoryModule {

    /**
     * Shared by provideFlowRepository and provideBaseRepository; whichever runs first creates it.
     */
    @Nullable
    public static FlowRouteRepositoryImpl flowRepository;
    @NotNull
    public static final RepositoryModule INSTANCE = new RepositoryModule();
    /**
     * The cached core repository; once it is set, createRepositoryImpl returns it and builds
     * nothing.
     */
    @Nullable
    public static app.route.repository.core.RouteRepository repositoryImpl;
    /**
     * The local route repository over the route database, created by createRouteRepository, or
     * inside createRepositoryImpl if it is still null.
     */
    @Nullable
    public static RouteMetadataRepository baseRepository;

    @ExperimentalCoroutinesApi
    @NotNull
    public final synchronized RouteRepository provideFlowRepository(@NotNull Context application) {
            Intrinsics.checkNotNullParameter(application, "application");
            // The first call builds the whole core repository, so RoutesLibrary must already hold
            // its Retrofit, Gson, file store and configuration. If one is missing the build
            // throws, flowRepository stays null, and the next call retries.
            if (RepositoryModule.flowRepository == null) {
            RepositoryModule.flowRepository = new FlowRouteRepositoryImpl(createRepositoryImpl(application));
            }
            FlowRouteRepositoryImpl flowRepository = RepositoryModule.flowRepository;
            if (flowRepository == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }

            return flowRepository;

    }

    @NotNull
    public final synchronized FlowRouteRepositoryImpl provideBaseRepository(@NotNull Context application) {

            Intrinsics.checkNotNullParameter(application, "application");
            if (RepositoryModule.flowRepository == null) {
            RepositoryModule.flowRepository = new FlowRouteRepositoryImpl(createRepositoryImpl(application));
            }
            FlowRouteRepositoryImpl flowRepository = RepositoryModule.flowRepository;
            if (flowRepository == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }

            return flowRepository;

    }

    @NotNull
    public final synchronized RouteMetadataRepository createRouteRepository(@NotNull Context application) {
            Intrinsics.checkNotNullParameter(application, "application");
            if (RepositoryModule.baseRepository == null) {
            // The database comes from RouteDatabaseProvider for the context of the first call;
            // contexts passed in later are ignored.
            RepositoryModule.baseRepository = new LocalRouteRepository(RouteDatabaseProvider.INSTANCE.getDatabase(application));
            }
            RouteMetadataRepository baseRepository = RepositoryModule.baseRepository;
            // Same required-value check as the other providers: an IllegalArgumentException with a
            // fixed message if the field still reads null after the lazy step.
            if (baseRepository == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }

            return baseRepository;


    }


    // Wires the core repository with its remote, local, import and export dependencies on first use.
    @NotNull
    public final synchronized app.route.repository.core.RouteRepository createRepositoryImpl(@NotNull Context application) {
        Intrinsics.checkNotNullParameter(application, "application");
        if (RepositoryModule.repositoryImpl == null) {
            // Every RoutesLibrary property read in this block must be set before the first call. A
            // missing one throws UninitializedPropertyAccessException naming it and leaves
            // repositoryImpl null, so a later call retries the whole build.
            Retrofit retrofit = RoutesLibrary.routesRetrofit;
            if (retrofit == null) {
                Intrinsics.throwUninitializedPropertyAccessException("routesRetrofit");
                throw null;
            }
            Gson gson = RoutesLibrary.gson;
            if (gson == null) {
                Intrinsics.throwUninitializedPropertyAccessException("gson");
                throw null;
            }
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Intrinsics.checkNotNullParameter(gson, "gson");
            Intrinsics.checkNotNullParameter(retrofit, "$this$getRoutesApiV0");
            // Retrofit generates implementations of the given interfaces; one Retrofit instance
            // backs both API versions.
            RoutesApiV0 routesApiV0 = retrofit.create(RouteApi.class);
            Intrinsics.checkNotNullExpressionValue(routesApiV0, "retrofit.getRoutesApiV0()");
            Intrinsics.checkNotNullParameter(retrofit, "$this$getRoutesApiV1");
            RoutesApiV1 routesApiV1 = retrofit.create(RouteMetadataApi.class);
            Intrinsics.checkNotNullExpressionValue(routesApiV1, "retrofit.getRoutesApiV1()");
            // The response handler decodes with RoutesLibrary's Gson, while the GeoJSON converters
            // below take RouteGson.gson, which is read from a different holder.
            RetrofitResponseHandler responseHandler = new RetrofitResponseHandler(gson);
            ApiPlaceholder v0Mapper = new ApiPlaceholder();
            RoutesService routesService = new RoutesService(routesApiV0, routesApiV1, responseHandler, v0Mapper);
            // Sets baseRepository as a side effect if it was null, and it stays set even if a
            // later step in this block throws.
            RouteMetadataRepository routeRepository = createRouteRepository(application);
            // The file store is checked here for the core repository and read again below for the
            // exporter and the GPX writer; all three reads see the same static field.
            RouteFileStore fileRepository = RoutesLibrary.fileRepository;
            if (fileRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileRepository");
                throw null;
            }
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(application, "application");
            // createRouteRepository has just set baseRepository, so this branch is skipped and
            // importRepository is the same object as routeRepository.
            if (RepositoryModule.baseRepository == null) {
                RouteStore database = RouteDatabaseProvider.INSTANCE.getDatabase(application);
                RepositoryModule.baseRepository = new LocalRouteRepository(database);
            }
            RouteMetadataRepository importRepository = RepositoryModule.baseRepository;
            if (importRepository == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }
            FileRepository routeFileStore = new FileSystemRepository();
            RoutesConfiguration configuration = RoutesLibrary.configuration;
            if (configuration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }
            // RoutesLibrary.configuration must be set, and its fileConfiguration feeds only the
            // raw GPX path provider.
            FileConfiguration fileConfiguration = configuration.fileConfiguration;
            RawGpxPathProvider pathProvider = new RawGpxPathProvider(fileConfiguration);
            // The import checker gets the local route repository, a new FileSystemRepository, and
            // that path provider.
            RouteImportChecker importChecker = new RouteImportChecker(importRepository, routeFileStore, pathProvider);
            // CoordinatesParser.INSTANCE is shared by the waypoint and track converters, and
            // RouteGson.gson by the track converter and the GeoJSON parser.
            CoordinatesParser coordinatesParser = CoordinatesParser.INSTANCE;
            WayPointModelConverter wayPointModelConverter = new WayPointModelConverter(coordinatesParser);
            RouteGson routeGson = RouteGson.INSTANCE;
            Gson sharedGson = RouteGson.gson;
            TrackModelConverter trackModelConverter = new TrackModelConverter(coordinatesParser, sharedGson);
            GeoJsonRouteParser geoJsonRouteParser = new GeoJsonRouteParser(wayPointModelConverter, trackModelConverter, sharedGson);
            // The export side mirrors the parse side: both feature converters share
            // CoordinatesSerializer.instance, and the exporter writes through
            // RoutesLibrary.fileRepository.
            CoordinatesSerializer coordinatesSerializer = CoordinatesSerializer.instance;
            TrackFeatureConverter trackFeatureConverter = new TrackFeatureConverter(coordinatesSerializer, sharedGson);
            WayPointFeatureConverter wayPointFeatureConverter = new WayPointFeatureConverter(coordinatesSerializer);
            RouteFileStore exportFileRepository = RoutesLibrary.fileRepository;
            if (exportFileRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileRepository");
                throw null;
            }
            GeoJsonRouteExporter geoJsonRouteExporter = new GeoJsonRouteExporter(trackFeatureConverter, wayPointFeatureConverter, sharedGson, exportFileRepository);
            XmlParserFactoryHolder xmlHolder = XmlParserFactoryHolder.instance;
            XmlPullParser pullParser;
            // The pull parser is created once under the holder's monitor, so concurrent builders
            // get the same instance, and GpxParser is given that shared parser.
            synchronized (xmlHolder) {
                if (XmlParserFactoryHolder.pullParser == null) {
                    XmlPullParserFactory factory = xmlHolder.getFactory();
                    Intrinsics.checkNotNullParameter(factory, "factory");
                    // A NewXmlPullParser wrapping the factory is handed to Requirements.require,
                    // whose result must be non-null or the check below throws.
                    Object parser = Requirements.require(new NewXmlPullParser(factory));
                    Intrinsics.checkNotNullExpressionValue(parser, "require { factory.newPullParser() }");
                    XmlParserFactoryHolder.pullParser = (XmlPullParser) parser;
                }
                pullParser = XmlParserFactoryHolder.pullParser;
                if (pullParser == null) {
                    String message = "Required value was null.".toString();
                    throw new IllegalArgumentException(message);
                }
            }
            Intrinsics.checkNotNullParameter(pullParser, "xmlPullParser");
            GpxParser gpxParser = new GpxParser(pullParser);
            XmlSerializer serializer;
            // The one shared XmlSerializer is created lazily under the same monitor, and GpxWriter
            // then uses it together with RoutesLibrary.fileRepository.
            synchronized (xmlHolder) {
                if (XmlParserFactoryHolder.serializer == null) {
                    XmlPullParserFactory factory = xmlHolder.getFactory();
                    Intrinsics.checkNotNullParameter(factory, "factory");
                    Object createdSerializer = Requirements.require(new NewXmlSerializer(factory));
                    Intrinsics.checkNotNullExpressionValue(createdSerializer, "require { factory.newSerializer() }");
                    XmlParserFactoryHolder.serializer = (XmlSerializer) createdSerializer;
                }
                serializer = XmlParserFactoryHolder.serializer;
                if (serializer == null) {
                    String message = "Required value was null.".toString();
                    throw new IllegalArgumentException(message);
                }
            }
            Intrinsics.checkNotNullParameter(serializer, "xmlSerializer");
            RouteFileStore gpxFileRepository = RoutesLibrary.fileRepository;
            if (gpxFileRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileRepository");
                throw null;
            }
            GpxWriter gpxWriter = new GpxWriter(gpxFileRepository, serializer);
            // RouteBoundsCalculator takes no dependencies and is built fresh with each new core
            // repository.
            RouteBoundsCalculator boundsCalculator = new RouteBoundsCalculator();
            // The result is cached only after every dependency has been built, so an exception
            // anywhere above leaves repositoryImpl null.
            RepositoryModule.repositoryImpl = new app.route.repository.core.RouteRepository(routesService, routeRepository, fileRepository, importChecker, geoJsonRouteParser, gpxParser, geoJsonRouteExporter, gpxWriter, boundsCalculator);
        }
        app.route.repository.core.RouteRepository repositoryImpl = RepositoryModule.repositoryImpl;
        if (repositoryImpl == null) {
            String message = "Required value was null.".toString();
            throw new IllegalArgumentException(message);
        }
        return repositoryImpl;

    }
}
