/*
 * Sends app errors and the user's identity to Firebase Crashlytics behind the ExceptionRecorder
 * interface. Each call looks up the Crashlytics instance afresh rather than holding it, and both
 * methods reject a null argument before touching Crashlytics.
 */
package app.crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Date;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Singleton
public final class CrashReporter implements ExceptionRecorder {

    @Inject
    public CrashReporter() {
    }

    @Override
    public void recordException(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Records the exception as a non-fatal via Crashlytics' background worker.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // If getInstance() returns null, this throws NullPointerException with this message at
        // once instead of failing later on the recordException call.
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        Thread currentThread = Thread.currentThread();
        Date date = new Date();
        crashlytics.recordException(throwable);
    }

    @Override
    public void identifyRecorder(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        crashlytics.setUserId(userId);
    }
}
