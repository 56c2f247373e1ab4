/*
 * Shows or hides the explore screen map button as ViewState values arrive. Hidden hides it and
 * Shown shows it; any other state leaves the button unchanged.
 */
package app.home;

import android.view.View;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.extensions.ExtensionsKt;
import m.a.a.a.a.scrolling.visibility.ViewState;

import uk.co.norralio.getoutside.features.home.HomeFragment;
import uk.os.getoutside.R;

public final class MapButtonVisibilityHandler extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public MapButtonVisibilityHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        ViewState state = (ViewState) obj;
        // Each state is compared with Objects.equals against that state's single instance object.
        if (Objects.equals(state, ViewState.Hidden.instance)) {
            View view = this.fragment.getView();
            // When the fragment has no view, null is passed to setVisible.
            ExtensionsKt.setVisible(view == null ? null : view.findViewById(R.id.exploreScreenMapButton), false);
        }
        else if (Objects.equals(state, ViewState.Shown.instance)) {
            View view2 = this.fragment.getView();
            ExtensionsKt.setVisible(view2 == null ? null : view2.findViewById(R.id.exploreScreenMapButton), true);
        }
        return Unit.INSTANCE;
    }
}
