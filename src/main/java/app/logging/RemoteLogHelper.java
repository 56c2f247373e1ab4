/*
 * Wraps an injected ExceptionRecorder, checked for null at construction, next to two shared ZoneId
 * constants that are resolved once when the class loads. RemoteLogHelperFactory creates its
 * instances.
 */
package app.logging;

import javax.inject.Inject;

import org.threeten.bp.ZoneId;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.crash.ExceptionRecorder;

public final class RemoteLogHelper {
    @NotNull
    public static final RemoteLogHelper Companion = null;
    /**
     * ZoneId.of throws for an unknown region ID, so a bad ID here would make class initialisation
     * fail.
     */
    public static final ZoneId londonZone = ZoneId.of("Europe/London");
    public static final ZoneId utcZone = ZoneId.of("UTC");

    @NotNull
    public final ExceptionRecorder remoteLogger;

    @Inject
    public RemoteLogHelper(
            @NotNull ExceptionRecorder remoteLogger
    ) {
        Intrinsics.checkNotNullParameter(remoteLogger, "remoteLogger");
        this.remoteLogger = remoteLogger;
    }
}
