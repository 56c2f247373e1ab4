/*
 * Set of sections, each a final subclass with one shared INSTANCE that passes a fixed id string to
 * the base constructor. These ids are the same strings StaticMedia.getShortcutType matches, so
 * reading id on a section it returns gives back the string it was matched from. Equality is not
 * overridden, so sections compare by object identity. Checks against the INSTANCE fields, or by
 * subclass type, match what getShortcutType returns.
 */
package m.a.a.a.c.j.s.model.media;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StaticMediaSection {
    @NotNull
    public final String id;

    /**
     * Each subclass keeps a public constructor, so a freshly built section carries the same id but
     * is not equal to INSTANCE.
     */
    public static final class AllNearbyShortcut extends StaticMediaSection {
        @NotNull
        public static final AllNearbyShortcut INSTANCE = new AllNearbyShortcut();

        public AllNearbyShortcut() {
            super("shortcut_all_nearby", null);
        }
    }

    public static final class EventsShortcut extends StaticMediaSection {
        @NotNull
        public static final EventsShortcut INSTANCE = new EventsShortcut();

        public EventsShortcut() {
            super("shortcut_events", null);
        }
    }

    public static final class ExploreTopHeaderShortcut extends StaticMediaSection {
        @NotNull
        public static final ExploreTopHeaderShortcut INSTANCE = new ExploreTopHeaderShortcut();

        public ExploreTopHeaderShortcut() {
            super("header_explore_top", null);
        }
    }

    public static final class IdeasShortcut extends StaticMediaSection {
        @NotNull
        public static final IdeasShortcut INSTANCE = new IdeasShortcut();

        public IdeasShortcut() {
            super("shortcut_ideas", null);
        }
    }

    public static final class InspireShortcut extends StaticMediaSection {
        @NotNull
        public static final InspireShortcut INSTANCE = new InspireShortcut();

        public InspireShortcut() {
            super("shortcut_inspire", null);
        }
    }

    public static final class PlacesShortcut extends StaticMediaSection {
        @NotNull
        public static final PlacesShortcut INSTANCE = new PlacesShortcut();

        public PlacesShortcut() {
            super("shortcut_places", null);
        }
    }

    public static final class RoutesShortcut extends StaticMediaSection {
        @NotNull
        public static final RoutesShortcut INSTANCE = new RoutesShortcut();

        public RoutesShortcut() {
            super("shortcut_routes", null);
        }
    }

    /**
     * The second parameter is never read and subclasses pass null; id is stored unchanged.
     */
    public StaticMediaSection(String str, DefaultConstructorMarker fVar) {
        this.id = str;
    }
}
