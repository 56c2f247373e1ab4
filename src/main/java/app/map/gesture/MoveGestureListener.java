/*
 * A type with no fields that MapGestureManager stores in its move-listener list. equals treats any
 * two MoveGestureListener instances as equal, and hashCode returns 0 for all of them, which keeps
 * the two consistent. toString prints null for each of the three callbacks it names.
 */
package app.map.gesture;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MoveGestureListener {
    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof MoveGestureListener) {
                return Intrinsics.areEqual((Object)null, (Object)null) && Intrinsics.areEqual((Object)null, (Object)null) && Intrinsics.areEqual((Object)null, (Object)null);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "GestureMoveListener(onMoveBegin=" + null + ", onMove=" + null + ", moveEnd=" + null + ")";
    }
}
