package app.crash;

import a0.d.f.g;
import a0.d.f.n.d;
import a0.d.f.n.e.k.h;
import a0.d.f.n.e.k.i;
import a0.d.f.n.e.k.n;
import a0.d.f.n.e.k.u;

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
        g firebaseApp = g.b();
        firebaseApp.a();
        d crashlytics = firebaseApp.g_2.a(d.class);
        // Throws NullPointerException with this message when the component is absent.
        Objects.requireNonNull(crashlytics, "FirebaseCrashlytics component is not present.");
        u controller = crashlytics.a.g;
        // Captured here, before the hand-off to the worker, so the report names the calling thread
        // rather than the worker's.
        Thread currentThread = Thread.currentThread();
        Objects.requireNonNull(controller);
        // The timestamp is taken at call time, not when the worker runs.
        Date date = new Date();
        h worker = controller.m;
        worker.b(new i(worker, new n(controller, date, throwable, currentThread)));
    }
}
