package app.reportcontent.message;

/**
 * A closed set of screen events, each a stateless singleton. The subclasses define no equals, so
 * compare them by INSTANCE or by type.
 */
public abstract class ReportContentEvent {

    public static final class Close extends ReportContentEvent {
        @j0.d.a.f
        public static final Close INSTANCE = new Close();

        public Close() {
            super(null);
        }
    }

    public static final class Dismiss extends ReportContentEvent {
        @j0.d.a.f
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public static final class Retry extends ReportContentEvent {
        @j0.d.a.f
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }

    public static final class Submit extends ReportContentEvent {
        @j0.d.a.f
        public static final Submit INSTANCE = new Submit();

        public Submit() {
            super(null);
        }
    }

    public ReportContentEvent() {
    }

    /**
     * The marker parameter is ignored. Subclasses pass null to it, and both constructors do
     * nothing.
     */
    public ReportContentEvent(e0.w0.v.f marker) {
    }
}
