/*
 * Holds the injected ExceptionRecorder as a public final field and rejects a null recorder at
 * construction; LoggerHolderFactory builds instances of it.
 */
package app.logging;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.crash.ExceptionRecorder;

public final class LoggerHolder {

    @NotNull
    public final ExceptionRecorder remoteLogger;

    @Inject
    public LoggerHolder(@NotNull ExceptionRecorder remoteLogger) {
        Intrinsics.checkNotNullParameter(remoteLogger, "remoteLogger");
        this.remoteLogger = remoteLogger;

    }

}
