/*
 * A deferred builder that asks the held factory for a new XmlSerializer on each invoke, for use
 * with Requirements.require.
 */
package route.remote;

import kotlin.jvm.internal.Lambda;

import org.xmlpull.v1.XmlPullParserFactory;
import kotlin.jvm.functions.Function0;

public final class NewXmlSerializer extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        try {
            return factory.newSerializer();
        } catch (Throwable $this$sneakyThrow) {
            // newSerializer's checked XmlPullParserException passes through unwrapped, with its
            // type intact.
            throw sneakyThrow($this$sneakyThrow);
        }
    }

    public NewXmlSerializer(XmlPullParserFactory xmlPullParserFactory) {
        super(0);
        factory = xmlPullParserFactory;
    }

    public final XmlPullParserFactory factory;

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
