/*
 * A shared no-argument builder that calls XmlPullParserFactory.newInstance. XmlParserFactoryHolder
 * passes INSTANCE to Requirements.require on its first getFactory call.
 */
package route.remote;

import kotlin.jvm.internal.Lambda;

import org.xmlpull.v1.XmlPullParserFactory;
import kotlin.jvm.functions.Function0;

public final class NewXmlPullParserFactory extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        try {
            return XmlPullParserFactory.newInstance();
        } catch (Throwable $this$sneakyThrow) {
            // newInstance declares a checked exception; it leaves here unwrapped so require can
            // catch it and report it.
            throw sneakyThrow($this$sneakyThrow);
        }
    }

    public NewXmlPullParserFactory() {
        super(0);
    }

    /**
     * One instance suffices because invoke reads no state.
     */
    public static final NewXmlPullParserFactory INSTANCE;

    static {
        NewXmlPullParserFactory newXmlPullParserFactory = new NewXmlPullParserFactory();
        INSTANCE = newXmlPullParserFactory;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
