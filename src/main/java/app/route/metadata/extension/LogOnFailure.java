package app.route.metadata.extension;

import e0.i0_2;
import e0.r0.d;
import e0.r0.l.a.i;
import e0.w0.u.q;
import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

/**
 * Logs the message with the failure appended, then completes with unit.
 */
public final class LogOnFailure extends i implements q {
    @Override
    @g
    public final Object s(@f Object $this$catch) {
        c0.d.a.a.Q0($this$catch);
        Throwable it = (Throwable) this.exception;
        String str = message;
        // Example: the message "Load failed" and an IOException give "Load failed. Reason =
        // java.io.IOException!".
        l0.a.a.d.c(str + ". Reason = " + it + '!', new Object[0]);
        return i0_2.a;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        f0.b.u2.c_2 collector = (f0.b.u2.c_2) obj;
        Throwable it = (Throwable) obj2;
        d continuation = (d) obj3;
        j.e(collector, "$this$create");
        j.e(it, "it");
        j.e(continuation, "continuation");
        String str = message;
        continuation.getContext();
        i0_2 unit = i0_2.a;
        c0.d.a.a.Q0(unit);
        l0.a.a.d.c(str + ". Reason = " + it + '!', new Object[0]);
        return unit;
    }

    public LogOnFailure(String str, d continuation) {
        // The arity of 3 matches g(), which takes three arguments.
        super(3, continuation);
        message = str;
    }

    public Object exception;
    public final String message;
}
