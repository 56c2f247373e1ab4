/*
 * Lazily creates and caches one XmlPullParserFactory in a static field. It builds the factory
 * through Requirements.require, so a creation failure surfaces as IllegalStateException.
 */
package route.remote;

import kotlin.jvm.internal.Intrinsics;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;
import org.jetbrains.annotations.NotNull;

public final class XmlParserFactoryHolder {

    @NotNull
    public static final XmlParserFactoryHolder instance;

    static {
        XmlParserFactoryHolder xmlParserFactoryHolder = new XmlParserFactoryHolder();
        instance = xmlParserFactoryHolder;
    }

    public final XmlPullParserFactory getFactory() {
        XmlPullParserFactory factory = XmlParserFactoryHolder.factory;
        // On the first call, or after the field has been reset to null, a new factory is built; if
        // that throws, the field stays null and the next call tries again.
        if (factory == null) {
            Object require = Requirements.require(NewXmlPullParserFactory.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(require, "require { XmlPullParserFactory.newInstance() }");
            factory = (XmlPullParserFactory) require;
            XmlParserFactoryHolder.factory = factory;
        }
        if (factory == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return factory;
    }

    /**
     * Public and static, so any code can read, replace or clear the factory that getFactory
     * returns.
     */
    public static XmlPullParserFactory factory;

    public static XmlPullParser pullParser;

    public static XmlSerializer serializer;
}
