package route.remote;

import e0.w0.v.k;

import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Creates a new parser from the captured factory on every call to c().
 */
public final class NewXmlPullParser extends k implements e0.w0.u.a {
    @Override
    public final Object c() {
        try {
            return factory.newPullParser();
        } catch (Throwable $this$sneakyThrow) {
            throw sneakyThrow($this$sneakyThrow);
        }
    }

    public NewXmlPullParser(XmlPullParserFactory xmlPullParserFactory) {
        super(0);
        factory = xmlPullParserFactory;
    }

    public final XmlPullParserFactory factory;

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
