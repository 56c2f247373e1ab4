/*
 * Event type for the report message screen, with four stateless subtypes, Close, Dismiss, Retry
 * and Submit, each reused through its INSTANCE.
 */
package app.reportcontent.message;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ReportContentEvent {

    /**
     * Each subtype has no fields, so observers can tell events apart by type or by identity with
     * INSTANCE.
     */
    public static final class Close extends ReportContentEvent {
        @NotNull
        public static final Close INSTANCE = new Close();

        public Close() {
            super(null);
        }
    }

    public static final class Dismiss extends ReportContentEvent {
        @NotNull
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public static final class Retry extends ReportContentEvent {
        @NotNull
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }

    public static final class Submit extends ReportContentEvent {
        @NotNull
        public static final Submit INSTANCE = new Submit();

        public Submit() {
            super(null);
        }
    }

    public ReportContentEvent() {
    }

    /**
     * Subtypes chain through this overload and pass null; the marker argument is ignored.
     */
    public ReportContentEvent(DefaultConstructorMarker marker) {
    }
}
