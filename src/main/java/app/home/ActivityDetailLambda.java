/*
 * Turns a tapped DetailedItem into activity-detail navigation from the home fragment. invoke
 * builds NavigateToActivityDetailArgs from the item and hands them to HomeFragment.navigateSafely,
 * then returns Unit.
 */
package app.home;

import java.util.Objects;

import app.home.model.DetailedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.home.HomeFragment;

public final class ActivityDetailLambda extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public ActivityDetailLambda(HomeFragment homeFragment) {
        // Arity 1 passed to the Lambda base matches the single argument invoke takes.
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        DetailedItem detailedItem = (DetailedItem) obj;
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(detailedItem, "it");
        int i = HomeFragment.INITIAL_VALUE;
        Objects.requireNonNull(homeFragment);
        // The numeric id becomes a string, so id 42 is sent as "42"; the third argument is always
        // null here.
        NavigateToActivityDetailArgs bookingNavParams = new NavigateToActivityDetailArgs(String.valueOf(detailedItem.id), detailedItem.type.label, null);
        Intrinsics.checkNotNullExpressionValue(bookingNavParams, "navigateToActivityDetail\u2026erParameterName\n        )");
        homeFragment.navigateSafely(bookingNavParams);
        return Unit.INSTANCE;
    }
}
