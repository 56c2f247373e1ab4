package route.remote;

import e0.w0.v.k;

import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Deferred factory creation handed to Requirements.require; c() runs it.
 */
public final class NewXmlPullParserFactory extends k implements e0.w0.u.a {
    @Override
    public final Object c() {
        try {
            return XmlPullParserFactory.newInstance();
        } catch (Throwable $this$sneakyThrow) {
            throw sneakyThrow($this$sneakyThrow);
        }
    }

    public NewXmlPullParserFactory() {
        super(0);
    }

    /**
     * Holds no state, so one shared instance serves all callers.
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
