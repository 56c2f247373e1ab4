package m.a.a.a.c.j.s.model.media;

/**
 * Each subclass carries one fixed id and a shared INSTANCE. Compare sections through INSTANCE,
 * since equals is not overridden and separately built objects differ.
 */
public abstract class StaticMediaSection {
    @j0.d.a.f
    public final String id;

    public static final class AllNearbyShortcut extends StaticMediaSection {
        @j0.d.a.f
        public static final AllNearbyShortcut INSTANCE = new AllNearbyShortcut();

        /**
         * This id must equal the string StaticMedia.getShortcutType matches for this section.
         */
        public AllNearbyShortcut() {
            super("shortcut_all_nearby", null);
        }
    }

    public static final class EventsShortcut extends StaticMediaSection {
        @j0.d.a.f
        public static final EventsShortcut INSTANCE = new EventsShortcut();

        public EventsShortcut() {
            super("shortcut_events", null);
        }
    }

    public static final class ExploreTopHeaderShortcut extends StaticMediaSection {
        @j0.d.a.f
        public static final ExploreTopHeaderShortcut INSTANCE = new ExploreTopHeaderShortcut();

        /**
         * This is a header id, not a shortcut one, though it shares the same lookup.
         */
        public ExploreTopHeaderShortcut() {
            super("header_explore_top", null);
        }
    }

    public static final class IdeasShortcut extends StaticMediaSection {
        @j0.d.a.f
        public static final IdeasShortcut INSTANCE = new IdeasShortcut();

        public IdeasShortcut() {
            super("shortcut_ideas", null);
        }
    }

    public static final class InspireShortcut extends StaticMediaSection {
        @j0.d.a.f
        public static final InspireShortcut INSTANCE = new InspireShortcut();

        public InspireShortcut() {
            super("shortcut_inspire", null);
        }
    }

    public static final class PlacesShortcut extends StaticMediaSection {
        @j0.d.a.f
        public static final PlacesShortcut INSTANCE = new PlacesShortcut();

        public PlacesShortcut() {
            super("shortcut_places", null);
        }
    }

    public static final class RoutesShortcut extends StaticMediaSection {
        @j0.d.a.f
        public static final RoutesShortcut INSTANCE = new RoutesShortcut();

        public RoutesShortcut() {
            super("shortcut_routes", null);
        }
    }

    public StaticMediaSection(String str, e0.w0.v.f fVar) {
        this.id = str;
    }
}
