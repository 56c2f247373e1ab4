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
import app.api.v0.RoutesV0Mapper;
import app.api.v1.routes.RoutesApiV1;
import app.routes.RoutesService;
import route.remote.NewXmlPullParser;
import route.remote.NewXmlSerializer;
import route.remote.Requirements;
import route.remote.RouteGson;
import route.remote.XmlParserFactoryHolder;
import app.routes.config.FileConfiguration;
import app.routes.config.RoutesConfiguration;
import app.routes.config.RoutesLibrary;
import app.core.coroutines.dispatch.DispatcherProvider;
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
import app.route.cache.database.RouteDatabase;
import app.route.cache.repository.LocalRouteRepository;
import app.route.cache.repository.RouteMetadataRepository;
import app.cache.path.RawGpxPathProvider;
import app.cache.repository.file.FileRepository;
import app.cache.repository.RouteFileStore;
import app.route.flow.FlowRouteRepositoryImpl;
import app.route.flow.RouteRepository;

/**
 * Process-wide cache of route repositories. Each provider builds its object on the first call and
 * then returns the same static instance, ignoring the context it is given.
 */
@ExperimentalCoroutinesApi
public final class RepositoryModule {

    @Nullable
    public static FlowRouteRepositoryImpl flowRepository;
    @NotNull
    public static final RepositoryModule INSTANCE = new RepositoryModule();
    @Nullable
    public static app.route.repository.core.RouteRepository repositoryImpl;
    @Nullable
    public static RouteMetadataRepository baseRepository;

    /**
     * Synchronized so two first callers cannot each build a flow repository. The inner core
     * repository is built or reused by createRepositoryImpl.
     */
    @ExperimentalCoroutinesApi
    @NotNull
    public final synchronized RouteRepository provideFlowRepository(@NotNull Context application) {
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

    /**
     * Returns the same cached flow repository as provideFlowRepository, building it on first use.
     */
    @NotNull
    public final FlowRouteRepositoryImpl provideBaseRepository(@NotNull Context application) {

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

    /**
     * Builds the database-backed metadata repository once. createRepositoryImpl reuses this
     * instance for both storage and import checks.
     */
    @NotNull
    public final RouteMetadataRepository createRouteRepository(@NotNull Context application) {
            Intrinsics.checkNotNullParameter(application, "application");
            if (RepositoryModule.baseRepository == null) {
            RepositoryModule.baseRepository = new LocalRouteRepository(RouteDatabaseProvider.INSTANCE.getDatabase(application));
            }
            RouteMetadataRepository baseRepository = RepositoryModule.baseRepository;
            if (baseRepository == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }

            return baseRepository;


    }


    // Wires the core repository with its remote, local, import and export dependencies on first use.
    @NotNull
    public final app.route.repository.core.RouteRepository createRepositoryImpl(@NotNull Context application) {
        Intrinsics.checkNotNullParameter(application, "application");
        if (RepositoryModule.repositoryImpl == null) {
            // RoutesLibrary routesRetrofit, gson, fileRepository and configuration must all be set
            // before the first call. If any is unset, construction ends with an exception and
            // repositoryImpl stays null, so the next call starts over.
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
            // Both API versions come from the same retrofit instance and feed one RoutesService.
            RoutesApiV0 routesApiV0 = retrofit.create(RoutesApiV0.class);
            Intrinsics.checkNotNullExpressionValue(routesApiV0, "retrofit.getRoutesApiV0()");
            Intrinsics.checkNotNullParameter(retrofit, "$this$getRoutesApiV1");
            RoutesApiV1 routesApiV1 = retrofit.create(RoutesApiV1.class);
            Intrinsics.checkNotNullExpressionValue(routesApiV1, "retrofit.getRoutesApiV1()");
            RetrofitResponseHandler responseHandler = new RetrofitResponseHandler(gson);
            RoutesV0Mapper v0Mapper = new RoutesV0Mapper();
            RoutesService routesService = new RoutesService(routesApiV0, routesApiV1, responseHandler, v0Mapper);
            RouteMetadataRepository routeRepository = createRouteRepository(application);
            FileRepository fileRepository = RoutesLibrary.fileRepository;
            if (fileRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileRepository");
                throw null;
            }
            Intrinsics.checkNotNullParameter(application, "application");
            Intrinsics.checkNotNullParameter(application, "application");
            // createRouteRepository above already filled baseRepository, so importRepository is
            // the same instance as routeRepository.
            if (RepositoryModule.baseRepository == null) {
                RouteDatabase database = RouteDatabaseProvider.INSTANCE.getDatabase(application);
                RepositoryModule.baseRepository = new LocalRouteRepository(database);
            }
            RouteMetadataRepository importRepository = RepositoryModule.baseRepository;
            if (importRepository == null) {
                String message = "Required value was null.".toString();
                throw new IllegalArgumentException(message);
            }
            // The import checker combines the metadata store, a new file store and GPX paths
            // derived from the configured file settings.
            RouteFileStore routeFileStore = new RouteFileStore();
            RoutesConfiguration configuration = RoutesLibrary.configuration;
            if (configuration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }
            FileConfiguration fileConfiguration = configuration.fileConfiguration;
            RawGpxPathProvider pathProvider = new RawGpxPathProvider(fileConfiguration);
            RouteImportChecker importChecker = new RouteImportChecker(importRepository, routeFileStore, pathProvider);
            CoordinatesParser coordinatesParser = CoordinatesParser.INSTANCE;
            WayPointFeatureConverter wayPointFeatureConverter = new WayPointFeatureConverter(coordinatesParser);
            RouteGson routeGson = RouteGson.INSTANCE;
            // The parser, both converters that take Gson and the exporter all get this one shared
            // Gson instance, so reading and writing use the same settings.
            Gson sharedGson = RouteGson.gson;
            TrackFeatureConverter trackFeatureConverter = new TrackFeatureConverter(coordinatesParser, sharedGson);
            GeoJsonRouteParser geoJsonRouteParser = new GeoJsonRouteParser(wayPointFeatureConverter, trackFeatureConverter, sharedGson);
            CoordinatesSerializer coordinatesSerializer = CoordinatesSerializer.INSTANCE;
            TrackModelConverter trackModelConverter = new TrackModelConverter(coordinatesSerializer, sharedGson);
            WayPointModelConverter wayPointModelConverter = new WayPointModelConverter(coordinatesSerializer);
            // fileRepository is read again here and for the GPX writer. Each read returns whatever
            // RoutesLibrary holds at that moment.
            FileRepository exportFileRepository = RoutesLibrary.fileRepository;
            if (exportFileRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileRepository");
                throw null;
            }
            GeoJsonRouteExporter geoJsonRouteExporter = new GeoJsonRouteExporter(trackModelConverter, wayPointModelConverter, sharedGson, exportFileRepository);
            XmlParserFactoryHolder xmlHolder = XmlParserFactoryHolder.INSTANCE;
            XmlPullParser pullParser;
            // The pull parser is created once under the holder's lock and then shared. Every later
            // call gets the same instance, including the GPX parser of a rebuilt repository.
            synchronized (xmlHolder) {
                if (XmlParserFactoryHolder.pullParser == null) {
                    XmlPullParserFactory factory = xmlHolder.getFactory();
                    Intrinsics.checkNotNullParameter(factory, "factory");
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
            // The XML serializer used by the GPX writer follows the same once-only creation under
            // the holder's lock.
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
            FileRepository gpxFileRepository = RoutesLibrary.fileRepository;
            if (gpxFileRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fileRepository");
                throw null;
            }
            GpxWriter gpxWriter = new GpxWriter(gpxFileRepository, serializer);
            // Assigned last, so the field is set only after every dependency was built without
            // throwing.
            DispatcherProvider dispatcherProvider = new DispatcherProvider();
            RepositoryModule.repositoryImpl = new app.route.repository.core.RouteRepository(routesService, routeRepository, fileRepository, importChecker, geoJsonRouteParser, gpxParser, geoJsonRouteExporter, gpxWriter, dispatcherProvider);
        }
        app.route.repository.core.RouteRepository repositoryImpl = RepositoryModule.repositoryImpl;
        // This throws only if other code cleared the static field after it was set.
        if (repositoryImpl == null) {
            String message = "Required value was null.".toString();
            throw new IllegalArgumentException(message);
        }
        return repositoryImpl;

    }
}
