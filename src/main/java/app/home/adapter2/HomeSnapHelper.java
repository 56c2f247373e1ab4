package app.home.adapter2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import z.y.b.a0_2;
import z.y.b.b0_2;
import z.y.b.v;
import z.y.b.z_2;

public final class HomeSnapHelper extends v {
    @Nullable
    public b0_2 horizontalHelper;
    @Nullable
    public b0_2 verticalHelper;

    // Snaps to the first visible item when at least half of it is shown, otherwise to the next one.
    public final View findCenterView(RecyclerView.LayoutManager layoutManager, b0_2 helper) {
        View view = null;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstPosition = linearLayoutManager.p1();
            boolean notAtEnd = true;
            // When q1() equals K() - 1, nothing is snapped and null is returned. The same happens
            // when p1() is -1.
            if (linearLayoutManager.q1() == layoutManager.K() - 1) {
                notAtEnd = false;
            }
            if (firstPosition != -1 && notAtEnd) {
                View firstView = layoutManager.u(firstPosition);
                // The first view is passed over for firstPosition + 1 when b() is below half of
                // c() or is not positive. For example, with c() = 200, b() = 99 moves on and b() =
                // 100 keeps it.
                if (helper.b(firstView) < helper.c(firstView) / 2 || helper.b(firstView) <= 0) {
                    if (linearLayoutManager.q1() != layoutManager.K() - 1) {
                        view = layoutManager.u(firstPosition + 1);
                    }
                } else {
                    view = firstView;
                }
            }
            return view;
        }
        // Layout managers other than LinearLayoutManager use the base d() result.
        return super.d(layoutManager);
    }

    @Override
    @Nullable
    public int[] b(@NotNull RecyclerView.LayoutManager layoutManager, @NotNull View view) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(view, "targetView");
        // Index 0 holds the offset for f() and index 1 the offset for g(). An axis whose check
        // fails gets 0. Each helper is created once and then reused.
        int[] distances = new int[2];
        if (layoutManager.f()) {
            if (this.horizontalHelper == null) {
                this.horizontalHelper = new z_2(layoutManager);
            }
            b0_2 horizontal = this.horizontalHelper;
            Intrinsics.checkNotNull(horizontal);
            // The offset is e(view) minus k(). For example, e = 340 and k = 16 give 324.
            distances[0] = horizontal.e(view) - horizontal.k();
        } else {
            distances[0] = 0;
        }
        if (layoutManager.g()) {
            if (this.verticalHelper == null) {
                this.verticalHelper = new a0_2(layoutManager);
            }
            b0_2 vertical = this.verticalHelper;
            Intrinsics.checkNotNull(vertical);
            distances[1] = vertical.e(view) - vertical.k();
        } else {
            distances[1] = 0;
        }
        return distances;
    }

    @Override
    @Nullable
    public View d(@NotNull RecyclerView.LayoutManager layoutManager) {
        b0_2 helper;
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.d(layoutManager);
        }
        // Non-linear managers have already returned above. Here f() selects the cached z_2 helper,
        // otherwise the cached a0_2 helper, and b() shares both instances.
        if (layoutManager.f()) {
            if (this.horizontalHelper == null) {
                this.horizontalHelper = new z_2(layoutManager);
            }
            helper = this.horizontalHelper;
            Intrinsics.checkNotNull(helper);
        } else {
            if (this.verticalHelper == null) {
                this.verticalHelper = new a0_2(layoutManager);
            }
            helper = this.verticalHelper;
            Intrinsics.checkNotNull(helper);
        }
        return findCenterView(layoutManager, helper);
    }
}
