/*
 * Holds one of two values, a Left or a Right, and fold reduces it to a single result by applying
 * the function that matches the case. Each case compares, hashes and prints by its one value, with
 * null allowed. A Left never equals a Right, even when both hold equal values.
 */
package app.util.either;

import app.util.text.StringUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Either<L, R> {
    /**
     * The marker is ignored; it only gives the nested cases a constructor to call with null.
     */
    public Either(DefaultConstructorMarker marker) {
    }

    /**
     * Essentially a map over the left and right, producing a single value
     *
     * @param fnL A function to translate the left to a value
     * @param fnR A function to translate the right to a value
     * @return Returns the left mapped with fnL and right mapped with fnR
     */
    @NotNull
    public final <T> T fold(@NotNull Function1<? super L, ? extends T> fnL, @NotNull Function1<? super R, ? extends T> fnR) {
        Intrinsics.checkNotNullParameter(fnL, "fnL");
        Intrinsics.checkNotNullParameter(fnR, "fnR");
        // Example: Left(5).fold(x -> x * 2, y -> 0) calls only fnL and returns 10.
        T li;
        if (this instanceof Left) {
            final Left left = (Left) this;
            // The cast is unchecked, so a value of the wrong type surfaces only where fnL uses it.
            li = fnL.invoke((L) left.left);
        } else if (this instanceof Right) {
            final Right right = (Right) this;
            li = fnR.invoke((R) right.right);
        } else {
            // Reached only for a subclass other than Left or Right, which the public constructors
            // do not rule out.
            throw new NoWhenBranchMatchedException();
        }
        return li;
    }

    public Either() {
    }

    public static final class Left<L, R> extends Either<L, R> {
        public final L left;

        public Left(L l) {
            super(null);
            this.left = l;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Left)) {
                return false;
            }
            final Left l = (Either.Left) o;
            // areEqual is null-safe, so Left(null) equals Left(null).
            if (!Intrinsics.areEqual((L) this.left, (L) l.left)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder builder = StringUtils.newBuilderWith("Left(a=");
            builder.append(this.left);
            builder.append(')');

            return builder.toString();
        }

        @Override
        public int hashCode() {
            L l = this.left;
            // A null value hashes to 0. A Left and a Right with the same value get the same hash,
            // which equals still tells apart.
            int i = 0;
            if (l != null) {
                i = l.hashCode();
            }
            return i;
        }


    }

    /**
     * Mirror of Left for the second value; toString labels it b.
     */
    public static final class Right<L, R> extends Either<L, R> {
        public final R right;

        public Right(R r) {
            super(null);
            this.right = r;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Right)) {
                return false;
            }
            final Right r = (Either.Right) o;
            if (!Intrinsics.areEqual((R) this.right, (R) r.right)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder builder = StringUtils.newBuilderWith("Right(b=");
            builder.append(this.right);
            builder.append(')');

            return builder.toString();
        }

        @Override
        public int hashCode() {
            R r = this.right;
            int i = 0;
            if (r != null) {
                i = r.hashCode();
            }
            return i;
        }
    }
}
