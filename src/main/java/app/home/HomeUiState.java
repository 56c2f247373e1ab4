/*
 * Home screen state with two cases: the shared Loading object and Data, which wraps an
 * ExploreScreenHeaderUiModel. Data's equals, hashCode and toString depend only on the wrapped
 * model, so two Data objects with equal models count as the same state.
 */
package app.home;

import app.home.model2.ExploreScreenHeaderUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class HomeUiState {
    public HomeUiState() {}

    /**
     * The marker parameter is ignored; subclasses pass null to it.
     */
    public HomeUiState(DefaultConstructorMarker marker) {
    }

    public static final class Loading extends HomeUiState {
        @NotNull
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Data extends HomeUiState {
        public final @NotNull ExploreScreenHeaderUiModel data;

        public Data(final @NotNull ExploreScreenHeaderUiModel data) {
            super(null);
            this.data = data;
        }

        @Override public boolean equals(final @Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            final Data data1 = (Data) other;
            if (!Intrinsics.areEqual(data, data1.data)) return false;
            return true;
        }

        @Override public int hashCode() {
            return data.hashCode();
        }

        @Override @NotNull public String toString() {
            return new StringBuilder("Data(data=").append(this.data).append(')').toString();
        }
    }
}
