/*
 * Pushes a freshly built list of home rows into the home fragment's adapter each time it is
 * invoked.
 */
package app.home;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.home.HomeFragment;

public final class HomeListLambda extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeListLambda(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an ArrayList; any other type fails the cast before submitList runs.
        this.fragment.getHomeAdapter().submitList((ArrayList) obj);
        return Unit.INSTANCE;
    }
}
